/*
 * Assignment node with a left and a right operand, exposed as a two-element child list that is
 * cached and discarded by each setter so it never shows a replaced operand.
 */
package solvitix.model.palio.element.superPalio;

import java.util.Arrays;
import java.util.List;

import solvitix.model.palio.PalioModelElement;
import solvitix.model.palio.PalioModelExpression;

public class SuperPalioModelAssignment extends PalioModelExpression {

	private PalioModelExpression leftSide;
	private PalioModelExpression rightSide;

	/** Built lazily from the operands; reset whenever an operand changes. */
	private List<PalioModelExpression> children;

	public SuperPalioModelAssignment(int startOffset, int stopOffset) {
		setElementBounds(startOffset, stopOffset);
	}

	public PalioModelExpression getLeftSide() {
		return leftSide;
	}

	public void setLeftSide(PalioModelExpression leftSide) {
		this.leftSide = leftSide;
		children = null;
	}

	public PalioModelExpression getRightSide() {
		return rightSide;
	}

	public void setRightSide(PalioModelExpression rightSide) {
		this.rightSide = rightSide;
		children = null;
	}

	@Override
	public List<? extends PalioModelElement> getChildren() {
		if (children == null) {
			// Arrays.asList gives a fixed-size list in left-then-right order, and an unset side
			// appears as a null entry rather than being skipped.
			children = Arrays.asList(leftSide, rightSide);
		}
		return children;
	}

	@Override
	public boolean isSuperPalio() {
		return true;
	}

	@Override
	public int getType() {
		return 48;
	}
	
	@Override
	public String toString() {
		return "=";
	}

}
