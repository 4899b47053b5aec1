/*
 * Represents a single-quoted string literal by its offsets alone. No text or name is stored, the
 * name range is the whole element, and the result class is always String.
 */
package solvitix.model.palio.element;

import solvitix.model.palio.PalioModelExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;

public class PalioModelSingleQuoteString extends PalioModelExpression {

	public PalioModelSingleQuoteString(int startOffset, int stopOffset) {
		super();
		this.setElementBounds(startOffset, stopOffset);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getType() {
		return 14;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public PalioClassInfo getResultClass() {
		return SharedPalioClassInfo.getClassString();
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
		// Fixed label, because the literal's text is not kept.
		return "''";
	}
}
