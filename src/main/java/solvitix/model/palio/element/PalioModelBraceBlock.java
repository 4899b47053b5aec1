/*
 * Models a braced code block expression. It keeps its child elements in a mutable list in
 * insertion order, reports the shared Palio-code class as its result and uses its full span as its
 * name span.
 */
package solvitix.model.palio.element;

import java.util.ArrayList;
import java.util.List;

import solvitix.model.palio.PalioModelElement;
import solvitix.model.palio.PalioModelExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;

public class PalioModelBraceBlock extends PalioModelExpression {

	/**
	 * getChildren returns this same list, so children added through addChild are visible to any
	 * caller already holding it.
	 */
	private final List<PalioModelElement> children = new ArrayList<PalioModelElement>();
		
	@Override
	public List<PalioModelElement> getChildren() {
		return children;
	}	
	
	public void addChild( PalioModelElement parameter ) {
		children.add(parameter);
	}
	
	/*
	 * Constructor 
	 */
	
	public PalioModelBraceBlock(int startOffset, int stopOffset) {
		super();
		setElementBounds(startOffset, stopOffset);		
	}

	@Override
	public PalioClassInfo getResultClass() { 
		return SharedPalioClassInfo.getClassPalioCode();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see solvitix.model.AbstractModelElement#getType()
	 */
	@Override
	public int getType() {
		return 17;
	}

	@Override
	public int getNameStartOffset() {
		return getElementStart();
	}

	@Override
	public int getNameEndOffset() {
		return getElementEnd();
	}
	
	public String toString() {
		return "{...}";
	}
	
}
