/*
 * Checks which children the superPalio expression elements list and in what order. It also checks
 * how the logical and conditional elements build their names from their children's names, and each
 * element's type code. Result classes are Boolean for relations and logic, and a common ancestor
 * for the conditional.
 */
package solvitix.model.palio.element.superPalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;
import solvitix.model.palio.PalioModelExpression;
import solvitix.model.palio.element.PalioModelConstant;
import solvitix.model.palio.element.PalioModelLocalVariable;
import solvitix.model.palio.element.PalioModelNumeric;

public class SuperPalioExpressionTest {

	private static final PalioClassInfo BOOLEAN = SharedPalioClassInfo.getClassBoolean();

	/**
	 * JUnit creates a new test instance per method, so each test gets fresh operands; "1" types as
	 * Long and "2.5" as BigDecimal.
	 */
	private final PalioModelNumeric one = new PalioModelNumeric(0, 1, "1");
	private final PalioModelNumeric two = new PalioModelNumeric(4, 7, "2.5");

	@Test
	public void assignmentListsBothSides() {
		SuperPalioModelAssignment assignment = new SuperPalioModelAssignment(0, 7);
		PalioModelLocalVariable left = new PalioModelLocalVariable(0, 2, "@a", false, false);
		assignment.setLeftSide(left);
		assignment.setRightSide(one);
		// Children are the left side, then the right side; setting the right side again replaces
		// it rather than adding a third child.
		assertEquals(Arrays.asList(left, one), assignment.getChildren());
		assignment.setRightSide(two);
		assertEquals(Arrays.asList(left, two), assignment.getChildren());
		assertTrue(assignment.isSuperPalio());
		assertEquals(48, assignment.getType());
	}

	@Test
	public void additiveAndMultiplicationKeepAFlagPerChild() {
		SuperPalioModelAdditive additive = new SuperPalioModelAdditive(0, 7);
		additive.addElement(true, one);
		additive.addElement(false, two);
		assertEquals(Arrays.asList(one, two), additive.getChildren());
		// The flags form a list parallel to the children, one per addElement call, in the same
		// order.
		assertEquals(Arrays.asList(true, false), additive.getPositive());
		assertEquals(57, additive.getType());

		SuperPalioModelMultiplication multiplication = new SuperPalioModelMultiplication(0, 7);
		multiplication.addElement(false, two);
		multiplication.addElement(true, one);
		assertEquals(Arrays.asList(two, one), multiplication.getChildren());
		assertEquals(Arrays.asList(false, true), multiplication.getMultiplication());
		assertEquals(59, multiplication.getType());
	}

	@Test
	public void relationShowsItsOperatorAndIsBoolean() throws Exception {
		String[] symbols = { ">", ">=", "==", "!=", "<=", "<" };
		SuperPalioModelRelation.Operator[] operators = SuperPalioModelRelation.Operator.values();
		// The symbols must follow the declaration order of Operator, since values() is read by
		// index; toString shows the symbol.
		for (int i = 0; i < operators.length; i++) {
			assertEquals(symbols[i], new SuperPalioModelRelation(0, 7, operators[i]).toString());
		}
		SuperPalioModelRelation relation = new SuperPalioModelRelation(0, 7, SuperPalioModelRelation.Operator.LESSER);
		relation.setLeftExpression(one);
		relation.setRightExpression(two);
		assertEquals(Arrays.asList(one, two), relation.getChildren());
		assertSame(BOOLEAN, relation.getResultClass());
		assertEquals(47, relation.getType());
	}

	@Test
	public void logicalExpressionsAreNamedFromTheirChildren() throws Exception {
		SuperPalioModelConjunction conjunction = new SuperPalioModelConjunction(0, 8);
		conjunction.addChildren(Arrays.<PalioModelExpression>asList(one, two));
		// Names join the children's names with "&&", or "||" below, and negation prefixes "!", all
		// without spaces.
		assertEquals("1&&2.5", conjunction.getName());
		assertSame(BOOLEAN, conjunction.getResultClass());
		assertEquals(61, conjunction.getType());

		SuperPalioModelDisjunction disjunction = new SuperPalioModelDisjunction(0, 8);
		disjunction.addChild(two);
		disjunction.addChild(new PalioModelConstant(5, 9, "TRUE"));
		assertEquals("2.5||TRUE", disjunction.getName());
		assertSame(BOOLEAN, disjunction.getResultClass());
		assertEquals(111, disjunction.getType());

		SuperPalioModelNegation negation = new SuperPalioModelNegation(new PalioModelNumeric(1, 3, "15"), 0, 3);
		assertEquals("!15", negation.getName());
		assertSame(BOOLEAN, negation.getResultClass());
		assertEquals(54, negation.getType());
		// Negation reports superPalio itself, while a plain numeric operand does not.
		assertTrue(negation.isSuperPalio());
		assertFalse(one.isSuperPalio());
	}

	@Test
	public void questionTypesAsTheCommonAncestorOfItsResults() throws Exception {
		SuperPalioModelQuestion question = new SuperPalioModelQuestion(0, 12);
		question.setCondition(new PalioModelConstant(0, 4, "TRUE"));
		question.setTrueResult(one);
		question.setFalseResult(two);
		// The name is condition?true:false, built from the children's names.
		assertEquals("TRUE?1:2.5", question.getName());
		assertEquals(56, question.getType());
		// The result is the nearest common ancestor of the two branches: Long and BigDecimal give
		// Number, Long and String give Object, and two Strings give String. The Boolean condition
		// does not take part, or the first case would give Object.
		assertSame(PalioClassInfo.getClassInfo(Number.class), question.getResultClass());

		question.setFalseResult(new PalioModelConstant(5, 8, "abc"));
		assertSame(SharedPalioClassInfo.getClassObject(), question.getResultClass());
		question.setTrueResult(new PalioModelConstant(5, 8, "xyz"));
		assertSame(SharedPalioClassInfo.getClassString(), question.getResultClass());
		// The children are the condition and both results.
		assertEquals(3, question.getChildren().size());
	}

}
