/*
 * Represents a numeric literal whose name is its exact source text, and derives both its type code
 * and its result class from that text.
 */
package solvitix.model.palio.element;

import solvitix.model.palio.PalioModelExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;

public class PalioModelNumeric extends PalioModelExpression {

	public PalioModelNumeric(int startOffset, int stopOffset, String exp) {
		super();
		this.setElementBounds(startOffset, stopOffset);
		this.setName(exp);
		setSuperPalio(false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getType() {
		// The name must not be empty; a leading minus selects 10, so "-7" gives 10 and "7" gives
		// 9.
		return getName().charAt(0)=='-'?10:9;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PalioClassInfo getResultClass() {
		// Any decimal point means BigDecimal, as in "3.5"; otherwise Long, as in "42".
		return getName().indexOf('.')!=-1?SharedPalioClassInfo.getClassBigDecimal():SharedPalioClassInfo.getClassLong();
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
}
