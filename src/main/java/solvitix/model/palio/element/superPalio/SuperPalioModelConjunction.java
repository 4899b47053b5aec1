/*
 * Logical-and node over child expressions whose result class is always the shared boolean class;
 * the addChild and addChildren overrides only delegate to the parent.
 */
package solvitix.model.palio.element.superPalio;

import java.util.List;

import solvitix.model.palio.PalioModelExpression;
import solvitix.model.palio.element.PalioModelMultipleChildrenExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.PalioClassRegistryException;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;

public class SuperPalioModelConjunction extends PalioModelMultipleChildrenExpression {
	
	public SuperPalioModelConjunction(int startOffset, int stopOffset) {
		setElementBounds(startOffset, stopOffset);
	}

	@Override
	public boolean isSuperPalio() {
		return true;
	}
	
	@Override
	public void addChild(PalioModelExpression parameter) {
		super.addChild(parameter);
	}

	@Override
	public void addChildren(List<PalioModelExpression> parameters) {
		super.addChildren(parameters);
	}

	@Override
	public int getType() {
		return 61;
	}

	@Override
	public String toString() {
		return "&&";
	}

	@Override
	public String getName() {
		// Joins only the first two children around "&&" using their toString, so children printing
		// a and b give "a&&b"; with fewer than two children get throws IndexOutOfBoundsException,
		// and any extra children are left out.
		return getChildren().get(0)+toString()+getChildren().get(1);
	}

	@Override
	public PalioClassInfo getResultClass() throws PalioClassRegistryException {
		return SharedPalioClassInfo.getClassBoolean();
	}
}
