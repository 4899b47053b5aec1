/*
 * Checks how object references, constants, literals, arrays, array access and casts derive names,
 * name ranges, type codes and result classes. Result classes are compared with assertSame, so they
 * rely on the registry handing out one info per class. The array access and cast tests also show
 * the result class following later setter calls.
 */
package solvitix.model.palio.element;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;
import solvitix.model.palio.PalioModelExpression;

public class ReferenceAndLiteralTest {

	private static final PalioClassInfo OBJECT = SharedPalioClassInfo.getClassObject();
	private static final PalioClassInfo STRING = SharedPalioClassInfo.getClassString();

	@Test
	public void objectByCodeKeepsDotsAndObjectByIdEndsAtThem() {
		PalioModelObjectByCode byCode = new PalioModelObjectByCode(4, 16, "$*menu.main(1)");
		assertEquals("menu.main", byCode.getName());
		// After the two-character prefix, 4 + 2 = 6, the name keeps its dot and stops before the
		// parenthesis at 6 + 9 = 15; with no parenthesis it runs to the end of the text.
		assertEquals(6, byCode.getNameStartOffset());
		assertEquals(15, byCode.getNameEndOffset());
		assertEquals(66, byCode.getType());
		assertEquals("abc", new PalioModelObjectByCode(0, 5, "$*abc").getName());

		PalioModelObjectByID byId = new PalioModelObjectByID(4, 10, "$*12.x");
		// By ID the name stops at the first dot, so "12" spans 6 to 8; with nothing after the
		// prefix the name end is pinned at -2.
		assertEquals("12", byId.getName());
		assertEquals(6, byId.getNameStartOffset());
		assertEquals(8, byId.getNameEndOffset());
		assertEquals(72, byId.getType());
		assertEquals(-2, new PalioModelObjectByID(0, 2, "$*").getNameEndOffset());
	}

	@Test
	public void constantsReadKeywordsInAnyCase() {
		PalioModelConstant nullConstant = new PalioModelConstant(0, 4, "Null");
		// Keywords match in any case: "Null" gives a null value typed Object, "true" and "FALSE"
		// give Booleans, other text types as String, and toString keeps the text as written.
		assertNull(nullConstant.getValue());
		assertSame(OBJECT, nullConstant.getResultClass());
		assertEquals(35, nullConstant.getType());
		assertEquals(Boolean.TRUE, new PalioModelConstant(0, 4, "true").getValue());
		PalioModelConstant falseConstant = new PalioModelConstant(0, 5, "FALSE");
		assertEquals(Boolean.FALSE, falseConstant.getValue());
		assertSame(SharedPalioClassInfo.getClassBoolean(), falseConstant.getResultClass());
		assertSame(STRING, new PalioModelConstant(0, 3, "abc").getResultClass());
		assertEquals("FALSE", falseConstant.toString());
	}

	@Test
	public void stringsNumbersAndDatesHaveFixedClasses() {
		PalioModelDoubleQuoteString doubleQuoted = new PalioModelDoubleQuoteString(0, 4, "NULL");
		// A "NULL" string stays a string value, unlike the constant.
		assertEquals("NULL", doubleQuoted.getValue());
		assertSame(STRING, doubleQuoted.getResultClass());
		assertEquals(13, doubleQuoted.getType());
		PalioModelSingleQuoteString singleQuoted = new PalioModelSingleQuoteString(3, 8);
		assertSame(STRING, singleQuoted.getResultClass());
		assertEquals(14, singleQuoted.getType());
		assertEquals(8, singleQuoted.getNameEndOffset());

		PalioModelNumeric whole = new PalioModelNumeric(0, 2, "15");
		// The whole number types as Long with code 9; the negative decimal types as BigDecimal
		// with code 10.
		assertSame(SharedPalioClassInfo.getClassLong(), whole.getResultClass());
		assertEquals(9, whole.getType());
		PalioModelNumeric negativeDecimal = new PalioModelNumeric(0, 4, "-1.5");
		assertSame(SharedPalioClassInfo.getClassBigDecimal(), negativeDecimal.getResultClass());
		assertEquals(10, negativeDecimal.getType());

		PalioModelDate date = new PalioModelDate(0, 10);
		assertSame(SharedPalioClassInfo.getClassDate(), date.getResultClass());
		assertEquals(36, date.getType());
	}

	@Test
	public void arrayHoldsItsParametersInsideTheBrackets() throws Exception {
		PalioModelArray array = new PalioModelArray(5, 12);
		PalioModelParameterContainer parameters = (PalioModelParameterContainer) array.getChildren().get(0);
		// The parameters sit inside the brackets, one character in from each side: 5 + 1 = 6 and
		// 12 - 1 = 11.
		assertEquals(6, parameters.getElementStart());
		assertEquals(11, parameters.getElementEnd());
		assertSame(SharedPalioClassInfo.getClassObjectArray(), array.getResultClass());
		assertEquals(38, array.getType());
	}

	private static PalioModelLocalVariable variable(PalioClassInfo type) {
		PalioModelLocalVariable variable = new PalioModelLocalVariable(0, 3, "$@a", true, false);
		variable.setLocalVariableType(type);
		return variable;
	}

	@Test
	public void arrayAccessTypesByItsContainer() throws Exception {
		PalioModelArrayAccess access = new PalioModelArrayAccess(0, 6);
		PalioModelLocalVariable container = variable(SharedPalioClassInfo.getClassObjectArray());
		access.setArrayContainer(container);
		// Before an index is set the only child is the container, and the index is appended after
		// it; the name start 2 matches the container variable's own name start.
		assertEquals(Arrays.asList(container), access.getChildren());
		assertEquals(77, access.getType());
		assertEquals(2, access.getNameStartOffset());

		PalioModelNumeric index = new PalioModelNumeric(4, 5, "1");
		access.setArrayIndex(index);
		assertEquals(Arrays.asList(container, index), access.getChildren());
		// With an index the result is the container's component type: Object[] gives Object,
		// String[] gives String, and a non-array String gives Object.
		assertSame(OBJECT, access.getResultClass());
		access.setArrayContainer(variable(PalioClassInfo.getClassInfo(String[].class)));
		assertSame(STRING, access.getResultClass());
		access.setArrayContainer(variable(STRING));
		assertSame(OBJECT, access.getResultClass());

		access.setArrayIndex(null);
		// Without an index the result is the container's own type; a global variable container
		// gives Object[].
		assertSame(STRING, access.getResultClass());
		access.setArrayContainer(new PalioModelGlobalVariable(0, 2, "$a", true));
		assertSame(SharedPalioClassInfo.getClassObjectArray(), access.getResultClass());
	}

	@Test
	public void arrayAccessRefusesAnyContainerButAVariable() {
		for (PalioModelExpression container : new PalioModelExpression[] { new PalioModelNumeric(0, 1, "1"), null }) {
			try {
				// A numeric and a null container must both throw; fail raises an AssertionError,
				// which this catch of RuntimeException lets through, so acceptance still fails the
				// test.
				new PalioModelArrayAccess(0, 3).setArrayContainer(container);
				fail("accepted " + container);
			} catch (RuntimeException expected) {
				assertEquals("Incorrect container type", expected.getMessage());
			}
		}
	}

	@Test
	public void classCastTakesTheCastClassOnceSet() throws Exception {
		PalioModelClassElement type = new PalioModelClassElement(2, 10, "String", false);
		PalioModelLocalVariable casted = variable(OBJECT);
		casted.setElementBounds(10, 13);
		PalioModelClassCast cast = new PalioModelClassCast(type, casted);
		// The cast spans from the class element's start to the casted expression's end; its result
		// is Object until setCastClass, and getName is expected to throw.
		assertEquals(2, cast.getElementStart());
		assertEquals(13, cast.getElementEnd());
		assertEquals(Arrays.asList(type, casted), cast.getChildren());
		assertEquals(40, cast.getType());
		assertSame(OBJECT, cast.getResultClass());
		cast.setCastClass(STRING);
		assertSame(STRING, cast.getResultClass());
		try {
			cast.getName();
			fail();
		} catch (RuntimeException expected) {
		}
	}

}
