/*
 * Models a date literal expression. It always reports the shared Date class, uses its whole span
 * as its name span and sets no name of its own.
 */
package solvitix.model.palio.element;

import solvitix.model.palio.PalioModelExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;

public class PalioModelDate extends PalioModelExpression {

	public PalioModelDate(int startOffset, int stopOffset) {
		super();
		setElementBounds(startOffset, stopOffset);
	}

	@Override
	public PalioClassInfo getResultClass() {
		return SharedPalioClassInfo.getClassDate();
	}

	/* (non-Javadoc)
	 * @see solvitix.model.AbstractModelElement#getType()
	 */
	@Override
	public int getType() {
		return 36;
	}

	@Override
	public int getNameStartOffset() {
		return getElementStart();
	}

	@Override
	public int getNameEndOffset() {
		return getElementEnd();
	}


}
