/*
 * Sum node whose operands are its children, each paired with a sign flag in a parallel list; a
 * fixed type code and the symbol "+" identify it.
 */
package solvitix.model.palio.element.superPalio;

import java.util.ArrayList;
import java.util.List;

import solvitix.model.palio.PalioModelExpression;
import solvitix.model.palio.element.PalioModelMultipleChildrenExpression;

public class SuperPalioModelAdditive extends PalioModelMultipleChildrenExpression {

	private final List<Boolean> positive = new ArrayList<>(2);

	public SuperPalioModelAdditive(int startOffset, int stopOffset) {
		setElementBounds(startOffset, stopOffset);
	}
	
	@Override
	public boolean isSuperPalio() {
		return true;
	}

	@Override
	public int getType() {
		return 57;
	}

	/**
	 * The child and its flag are appended together so that index i in both lists refers to the
	 * same operand; an operand added through the inherited addChild gets no flag.
	 */
	public void addElement(boolean isPositive, PalioModelExpression element) {
		super.addChild(element);
		positive.add(isPositive);
	}

	/**
	 * Returns whether each added parameter is positive or negative.
	 * */
	public List<Boolean> getPositive() {
		return positive;
	}
	
	@Override
	public String toString() {
		return "+";
	}

}
