/*
 * Conditional node with condition, true and false operands set through setters; each setter clears
 * the cached child list so getChildren rebuilds it in condition, true, false order. Its result
 * class is the common ancestor of the two branch result classes, and its name is built from each
 * part's getName.
 */
package solvitix.model.palio.element.superPalio;

import java.util.Arrays;
import java.util.List;

import solvitix.model.palio.PalioModelExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.PalioClassRegistryException;

public class SuperPalioModelQuestion extends PalioModelExpression {

	private PalioModelExpression condition;
	private PalioModelExpression trueResult;
	private PalioModelExpression falseResult;
	
	/** Built lazily from the operands; reset whenever an operand changes. */
	private List<PalioModelExpression> children;

	public SuperPalioModelQuestion(int startOffset, int stopOffset) {
		setElementBounds(startOffset, stopOffset);
	}

	@Override
	public boolean isSuperPalio() {
		return true;
	}

	@Override
	public int getType() {
		return 56;
	}
	
	@Override
	public PalioClassInfo getResultClass() throws PalioClassRegistryException {
		// Both branches must be set before this call, since each is asked for its result class;
		// the condition's class plays no part.
		return PalioClassInfo.getCommonAncestor(trueResult.getResultClass(), falseResult.getResultClass());
	}

	public PalioModelExpression getCondition() {
		return condition;
	}

	public void setCondition(PalioModelExpression condition) {
		this.condition = condition;
		children = null;
	}

	public PalioModelExpression getTrueResult() {
		return trueResult;
	}

	public void setTrueResult(PalioModelExpression trueResult) {
		this.trueResult = trueResult;
		children = null;
	}

	public PalioModelExpression getFalseResult() {
		return falseResult;
	}

	public void setFalseResult(PalioModelExpression falseResult) {
		this.falseResult = falseResult;
		children = null;
	}

	@Override
	public List<PalioModelExpression> getChildren() {
		if (children == null) {
			children = Arrays.asList(condition, trueResult, falseResult);
		}
		return children;
	};

	@Override
	public String toString() {
		return "?:";
	}
	
	@Override
	public String getName() {
		// Uses each operand's getName, so condition c and branches a and b give "c?a:b"; any unset
		// operand makes this throw a NullPointerException.
		return condition.getName()+"?"+trueResult.getName()+":"+falseResult.getName();
	}
}
