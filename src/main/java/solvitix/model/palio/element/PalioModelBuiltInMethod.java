/*
 * Models a built-in method token. Its name is stored upper-cased. A few names map to fixed result
 * classes (Date or Long), and every other name defers to the inherited result class.
 */
package solvitix.model.palio.element;

import solvitix.model.palio.PalioModelExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.PalioClassRegistryException;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;

public class PalioModelBuiltInMethod extends PalioModelExpression {

	public PalioModelBuiltInMethod(int startOffset, int stopOffset, String textBetweenBounds) {
		super();
		setElementBounds(startOffset, stopOffset);
		// Upper-casing here lets getResultClass compare against upper-case literals. For example,
		// "sysdate" and "SysDate" both resolve to the Date class.
		setName( textBetweenBounds.toUpperCase());
	}

	@Override
	public PalioClassInfo getResultClass() throws PalioClassRegistryException {
		if( "SYSDATE".equals(getName()) ||
			"NOW".equals(getName())) {
			return SharedPalioClassInfo.getClassDate();
		} else if( "DEFAULT_PAGE".equals(getName())) {
			return SharedPalioClassInfo.getClassLong();
		} else {
			return super.getResultClass();
		}
	}

	/* (non-Javadoc)
	 * @see solvitix.model.AbstractModelElement#getType()
	 */
	@Override
	public int getType() {
		return 39;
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
