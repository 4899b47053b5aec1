/*
 * Keeps operands in an ArrayList in the order added, duplicates and nulls included, and
 * getChildren hands out that same list, so changes made through it reach the stored operands.
 */
package solvitix.model.palio.element;

import java.util.ArrayList;
import java.util.List;

import solvitix.model.palio.PalioModelExpression;

/**
 * An expression over any number of operands, kept in the order added.
 */
public abstract class PalioModelMultipleChildrenExpression extends PalioModelExpression {

	private final List<PalioModelExpression> children = new ArrayList<PalioModelExpression>(2);

	public void addChild(PalioModelExpression parameter) {
		children.add(parameter);
	}

	public void addChildren(List<PalioModelExpression> parameters) {
		children.addAll(parameters);
	}

	@Override
	public List<PalioModelExpression> getChildren() {
		return children;
	}

}
