package solvitix.model.palio.element;

import java.util.ArrayList;
import java.util.List;

import solvitix.model.palio.PalioModelElement;
import solvitix.model.palio.PalioModelExpression;

/**
 * jest to kontener dla parametrow poniewaz logiczna struktura modelu musi jakos odzwierciedlic skladnie jpalio
 * operator| np posiada dwa parametry ale ich granice nie sa zwiazane z jakas konkretna struktura, tak samo
 * metody, ktore beda mialy takie same parametry jak operatory rowniez nie beda mialy zadnej z nimi zwiazanej struktyry
 * w tepie poniewaz nie ma zadnej struktury tekstowej, ktora by je obejmowala.
 * tyle jesli chodzi o model tekstowy palio, jezeli chodzi o odwzorowanie struktury obiektowe to wszystko jest bez zmian
 * 
 */
public class PalioModelParameterContainer extends PalioModelElement{
	
	/**
	 * Holds the parameters of an operator or method, whose bounds belong to no textual structure
	 * of their own; sized for the usual few operands.
	 */
	private final List<PalioModelExpression> parameters = new ArrayList<PalioModelExpression>(3);
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<PalioModelExpression> getChildren(){
		// Returns the live list, so callers can change the children directly.
		return parameters;
	}
	
	public void addChild(PalioModelExpression param){
		parameters.add(param);
	}
	
	/**
	 * Name bounds equal the element bounds, as the container has no name.
	 */
	public PalioModelParameterContainer(int startOffset, int stopOffset) {
		super();
		this.setElementBounds(startOffset, stopOffset);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getType() {
		return 19;
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getNameStartOffset() {
		return getElementStart();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getNameEndOffset() {
		return getElementEnd();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "(...)";
	}

}
