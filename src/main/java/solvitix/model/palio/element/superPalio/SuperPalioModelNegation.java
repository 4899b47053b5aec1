/*
 * Logical-not node wrapping one operand fixed at construction; its child list is that single
 * operand and its result class is always boolean.
 */
package solvitix.model.palio.element.superPalio;

import java.util.Collections;
import java.util.List;

import solvitix.model.palio.PalioModelExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.PalioClassRegistryException;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;

public class SuperPalioModelNegation extends PalioModelExpression {

	private final PalioModelExpression expression;
	/**
	 * Cached singleton view of expression; because expression is final, the cache never needs
	 * resetting.
	 */
	private List<PalioModelExpression> children;
	
	public SuperPalioModelNegation(PalioModelExpression expression, int startOffset, int stopOffset) {
		setElementBounds(startOffset, stopOffset);
		this.expression = expression;
	}

	@Override
	public boolean isSuperPalio() {
		return true;
	}

	@Override
	public int getType() {
		return 54;
	}
	
	public PalioModelExpression getExpression() {
		return expression;
	}

	/** Built lazily on first use. */ 
	@Override
	public List<PalioModelExpression> getChildren() {
		if (children == null) {
			children = Collections.singletonList(expression);
		}
		return children;
	};

	@Override
	public String toString() {
		return "!";
	}
	
	@Override
	public String getName() {
		// Prefixes "!" to the operand's toString rather than its getName, so a nested and node
		// prints "!&&" instead of its operands.
		return toString() + getChildren().get(0);
	}

	@Override
	public PalioClassInfo getResultClass() throws PalioClassRegistryException {
		return SharedPalioClassInfo.getClassBoolean();
	}
	
}
