/*
 * Product node that stores its operands as children and a Boolean per operand in a parallel list,
 * identified by a fixed type code and "*".
 */
package solvitix.model.palio.element.superPalio;

import java.util.ArrayList;
import java.util.List;

import solvitix.model.palio.PalioModelExpression;
import solvitix.model.palio.element.PalioModelMultipleChildrenExpression;

public class SuperPalioModelMultiplication extends PalioModelMultipleChildrenExpression {

	private final List<Boolean> multiplication = new ArrayList<>(2);
	
	public SuperPalioModelMultiplication(int startOffset, int stopOffset) {
		setElementBounds(startOffset, stopOffset);
	}

	@Override
	public boolean isSuperPalio() {
		return true;
	}

	@Override
	public int getType() {
		return 59;
	}

	/**
	 * The child and its flag are appended in one call so both lists stay index-aligned; the
	 * parameter shadows the field, hence this.multiplication.
	 */
	public void addElement(boolean multiplication, PalioModelExpression element) {
		super.addChild(element);
		this.multiplication.add(multiplication);
	}
	
	/**Returns whether each added parameter is multiplied or divided. */
	public List<Boolean> getMultiplication() {
		return multiplication;
	}
	
	@Override
	public String toString() {
		return "*";
	}
	
}
