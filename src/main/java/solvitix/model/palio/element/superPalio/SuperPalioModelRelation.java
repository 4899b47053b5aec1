/*
 * Comparison node whose operator is fixed at construction, while the left and right operands
 * arrive later through setters that drop the cached child list. Operands are read back only
 * through getChildren, in left-then-right order, and the result class is always boolean.
 */
package solvitix.model.palio.element.superPalio;

import java.util.Arrays;
import java.util.List;

import solvitix.model.palio.PalioModelElement;
import solvitix.model.palio.PalioModelExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.PalioClassRegistryException;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;

/**
 * Only superPalio notation!
 * */
public class SuperPalioModelRelation extends PalioModelExpression {

	private final Operator operatorType;
	private PalioModelExpression leftExpression;
	private PalioModelExpression rightExpression;
	
	/**
	 * Built lazily from the operands; reset whenever an operand changes.
	 */
	private List<PalioModelExpression> children;

	/**
	 * Each constant carries the symbol that toString prints for the node.
	 */
	public enum Operator {
		GREATER(">"), 
		GREATER_EQUALS(">="), 
		EQUALS("=="), 
		NOT_EQUALS("!="), 
		LESSER_EQUALS("<="), 
		LESSER("<");

		private String operator;

		Operator(String operator) {
			this.operator = operator;
		}

		public String getOperator() {
			return operator;
		}

	}
	
	public SuperPalioModelRelation(int startOffset, int stopOffset, Operator type) {
		setElementBounds(startOffset, stopOffset);
		this.operatorType = type;
	}

	public void setLeftExpression(PalioModelExpression leftExpression) {
		this.leftExpression = leftExpression;
		children = null;
	}

	public void setRightExpression(PalioModelExpression rightExpression) {
		this.rightExpression = rightExpression;
		children = null;
	}

	@Override
	public List<? extends PalioModelElement> getChildren() {
		if (children == null) { 
			// An operand not yet set shows up as a null entry in this fixed-size list.
			children = Arrays.asList(leftExpression, rightExpression);
		}
		return children;
	}

	@Override
	public boolean isSuperPalio() {
		return true;
	}

	@Override
	public int getType() {
		return 47;
	}

	@Override
	public String toString() {
		// A node built with LESSER_EQUALS prints "<="; a null operator passed to the constructor
		// would make this throw.
		return operatorType.getOperator();
	}
	
	@Override
	public PalioClassInfo getResultClass() throws PalioClassRegistryException {
		return SharedPalioClassInfo.getClassBoolean();
	}
}
