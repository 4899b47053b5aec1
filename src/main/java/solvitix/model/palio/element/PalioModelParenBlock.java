/*
 * Represents a parenthesised block as an expression whose children are the nested elements,
 * appended in order through addChild. The result class is always reported as Palio code, and the
 * name range is the whole element.
 */
package solvitix.model.palio.element;

import java.util.ArrayList;
import java.util.List;

import solvitix.model.palio.PalioModelElement;
import solvitix.model.palio.PalioModelExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;

/**
 * ($(1;2))
 */
public class PalioModelParenBlock extends PalioModelExpression {
	/**
	 * Accepts any element, not only expressions; getChildren returns this same list, so changes
	 * made through it affect the block.
	 */
	private final List<PalioModelElement> children = new ArrayList<PalioModelElement>();
	
	@Override
	public List<PalioModelElement> getChildren(){
		return children;
	}
	
	public void addChild(PalioModelElement param){
		children.add(param);
	}

	public PalioModelParenBlock(int startOffset, int stopOffset) {
		super();
		this.setElementBounds(startOffset, stopOffset);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PalioClassInfo getResultClass() {
		return SharedPalioClassInfo.getClassPalioCode();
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
		// Fixed label; the children are not printed.
		return "(...)";
	}

}
