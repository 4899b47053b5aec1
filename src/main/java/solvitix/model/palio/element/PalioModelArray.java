/*
 * Models an array literal expression. Its whole span serves as its name span, and its result class
 * is always the shared Object-array class.
 */
package solvitix.model.palio.element;

import solvitix.model.palio.PalioModelParametrizedExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.PalioClassRegistryException;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;

public class PalioModelArray extends PalioModelParametrizedExpression {

	public PalioModelArray(int startOffset, int stopOffset) {
		super();
		setElementBounds(startOffset, stopOffset);
		// The parameter span is one character narrower at each end, so the delimiters are
		// excluded. For example, bounds 10..20 give parameter bounds 11..19.
		parameters.setElementBounds(startOffset+1, stopOffset-1);
	}

	@Override
	public PalioClassInfo getResultClass() throws PalioClassRegistryException {
		return SharedPalioClassInfo.getClassObjectArray();
	}

	/* (non-Javadoc)
	 * @see solvitix.model.AbstractModelElement#getType()
	 */
	@Override
	public int getType() {
		return 38;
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
		return "[]";
	}

}
