/*
 * Checks how variables, methods, operators, built-in methods and methods called on local variables
 * find their names, name ranges and type codes in their text. It also checks how result classes
 * come from a set type, a registry method, a fixed table of built-in names, or a lookup by name
 * and parameter classes. Offsets in the assertions follow from the bounds passed plus the length
 * of each prefix.
 */
package solvitix.model.palio.element;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;
import pl.com.torn.jpalio.lang.modules.PalioModuleFunctionInfo;

public class VariableAndMethodTest {

	private static final PalioClassInfo OBJECT = SharedPalioClassInfo.getClassObject();
	private static final PalioClassInfo STRING = SharedPalioClassInfo.getClassString();

	@Test
	public void localVariablesFindTheirNameAfterTheirPrefix() throws Exception {
		PalioModelLocalVariable dollar = new PalioModelLocalVariable(5, 8, "$@x", true, false);
		assertEquals("x", dollar.getName());
		// "$@" is two characters, so 5 + 2 = 7; the dollar form has type 77, and the plain "@"
		// form below has 76, with its name at 5 + 1 = 6.
		assertEquals(7, dollar.getNameStartOffset());
		assertEquals(8, dollar.getNameEndOffset());
		assertEquals(77, dollar.getType());
		assertSame(OBJECT, dollar.getResultClass());

		PalioModelLocalVariable plain = new PalioModelLocalVariable(5, 10, "@ab_1", false, false);
		assertEquals("ab_1", plain.getName());
		assertEquals(6, plain.getNameStartOffset());
		assertEquals(76, plain.getType());

		PalioModelLocalVariable hashParameter = new PalioModelLocalVariable(5, 7, "ab,", false, true);
		// From hash parameters there is no prefix and the trailing comma is dropped; an untyped
		// variable is Object, a typed one its set class, and "$@" alone has a null name.
		assertEquals("ab", hashParameter.getName());
		assertEquals(5, hashParameter.getNameStartOffset());

		hashParameter.setLocalVariableType(STRING);
		assertSame(STRING, hashParameter.getResultClass());
		assertNull(new PalioModelLocalVariable(0, 2, "$@", true, false).getName());
	}

	@Test
	public void globalVariablesFindTheirNameWithOrWithoutDollar() {
		PalioModelGlobalVariable dollar = new PalioModelGlobalVariable(3, 7, "$abc(1)", true);
		assertEquals("abc", dollar.getName());
		// The name starts after the dollar, 3 + 1 = 4, and ends before the parenthesis at 4 + 3 =
		// 7; toString gives "$abc" without the arguments.
		assertEquals(4, dollar.getNameStartOffset());
		assertEquals(7, dollar.getNameEndOffset());
		assertEquals(81, dollar.getType());
		assertEquals("$abc", dollar.toString());

		PalioModelGlobalVariable plain = new PalioModelGlobalVariable(3, 4, "x", false);
		assertEquals("x", plain.getName());
		assertEquals(3, plain.getNameStartOffset());
		// Without a dollar the type is 7 and the name starts at the element start; "$" alone has
		// no name.
		assertEquals(7, plain.getType());
		assertNull(new PalioModelGlobalVariable(0, 1, "$", true).getName());
	}

	@Test
	public void methodFindsItsNameAndParameterRange() throws Exception {
		PalioModelMethod method = new PalioModelMethod(10, 25, "$text.concat(1)", false, true);
		assertEquals("text.concat", method.getName());
		assertEquals("text.concat", method.getInternalName());
		// "text.concat" is 11 characters, so it spans 11 to 22; the parameter container runs from
		// there to the element end, 25, parentheses included.
		assertEquals(11, method.getNameStartOffset());
		assertEquals(22, method.getNameEndOffset());
		PalioModelParameterContainer parameters = (PalioModelParameterContainer) method.getChildren().get(0);
		assertEquals(22, parameters.getElementStart());
		assertEquals(25, parameters.getElementEnd());
		assertEquals(79, method.getType());
		assertSame(OBJECT, method.getResultClass());

		method.setRegistryMethod(new PalioModuleFunctionInfo(String.class.getMethod("concat", String.class)));
		assertSame(STRING, method.getResultClass());

		assertEquals(10, new PalioModelMethod(10, 16, "foo(1)", false, false).getNameStartOffset());
		PalioModelMethod unnamed = new PalioModelMethod(10, 14, "$(1)", false, true);
		// With no name after the dollar, the name end and the container start are both -2.
		assertEquals(-2, unnamed.getNameEndOffset());
		assertEquals(-2, ((PalioModelParameterContainer) unnamed.getChildren().get(0)).getElementStart());
	}

	@Test
	public void operatorsMapToTheirInternalMethods() {
		// Each operator is checked alone in "$op(5)" text: the name is the operator and the
		// internal name its mapped method, while "@" and "===" keep their own text; the text
		// serves as the assertion message, so a failure names the operator.
		String[][] operators = { { "||", "or" }, { "|", "bitwiseOr" }, { "++", "increment" }, { "+=", "addSelf" },
				{ "+", "add" }, { "--", "decrement" }, { "-=", "subtractSelf" }, { "-", "subtract" },
				{ "*", "multiply" }, { "/", "divide" }, { "?", "if" }, { "%", "remainder" }, { "&&", "and" },
				{ "&", "bitwiseAnd" }, { "^", "bitwiseXor" }, { "==", "equals" }, { "=", "palio.setParam" },
				{ ">=", "biggerOrEquals" }, { ">", "bigger" }, { "<=", "lesserOrEquals" }, { "<>", "notEquals" },
				{ "<", "lesser" }, { "~", "bitwiseNot" }, { "!=", "notEquals" }, { "!", "not" },
				{ "#", "lang.getTranslation" }, { "@=", "palio.setLocalParam" }, { "@", "@" }, { "===", "===" } };
		for (String[] operator : operators) {
			String text = "$" + operator[0] + "(5)";
			PalioModelMethod method = new PalioModelMethod(0, text.length(), text, true, true);
			assertEquals(text, operator[0], method.getName());
			assertEquals(text, operator[1], method.getInternalName());
		}
		assertEquals("add", new PalioModelMethod(0, 4, "+(5)", true, false).getInternalName());
		// The mapping holds without the dollar too, but with no parentheses there is neither a
		// name nor an internal name.
		PalioModelMethod bare = new PalioModelMethod(0, 3, "$++", true, true);
		assertNull(bare.getName());
		assertNull(bare.getInternalName());
	}

	@Test
	public void builtInMethodsAreUpperCasedAndTyped() throws Exception {
		PalioModelBuiltInMethod sysdate = new PalioModelBuiltInMethod(2, 9, "sysdate");
		// Names are upper-cased; SYSDATE and NOW type as Date, DEFAULT_PAGE as Long and USER as
		// Object.
		assertEquals("SYSDATE", sysdate.getName());
		assertEquals(39, sysdate.getType());
		assertSame(SharedPalioClassInfo.getClassDate(), sysdate.getResultClass());
		assertSame(SharedPalioClassInfo.getClassDate(), new PalioModelBuiltInMethod(0, 3, "Now").getResultClass());
		assertSame(SharedPalioClassInfo.getClassLong(),
				new PalioModelBuiltInMethod(0, 12, "default_page").getResultClass());
		assertSame(OBJECT, new PalioModelBuiltInMethod(0, 4, "user").getResultClass());
	}

	@Test
	public void methodOnLocalVariableIsFoundByNameAndParameterClasses() throws Exception {
		PalioModelLocalVariable variable = new PalioModelLocalVariable(0, 3, "$@s", true, false);
		variable.setLocalVariableType(STRING);
		PalioModelLocalVariableMethod method = new PalioModelLocalVariableMethod(variable, 17);
		method.setName("toUpperCase");
		// The result is the return type of the public method found on the variable's type by name
		// and parameter classes: toUpperCase() gives String, length() returns int, registered as
		// Integer, and an unknown name gives Object.
		assertSame(STRING, method.getResultClass());
		method.setName("length");
		assertSame(PalioClassInfo.getClassInfo(Integer.class), method.getResultClass());
		method.setName("nothingLikeThis");
		assertSame(OBJECT, method.getResultClass());

		method.setName("concat");
		method.getParameters().add(new PalioModelDoubleQuoteString(11, 14, "\"a\""));
		assertSame(STRING, method.getResultClass());
		method.setName("charAt");
		// set replaces the argument in the live parameter list; "1" is a Long, which charAt's int
		// parameter does not accept, so no method matches and the result is Object.
		method.getParameters().set(0, new PalioModelNumeric(11, 12, "1"));
		assertSame(OBJECT, method.getResultClass());
		assertEquals(29, method.getType());
	}

	@Test
	public void methodOnLocalVariableListsVariableAndParameters() {
		PalioModelLocalVariable first = new PalioModelLocalVariable(0, 3, "$@a", true, false);
		PalioModelLocalVariableMethod method = new PalioModelLocalVariableMethod(first, 9);
		method.setName("f");
		// Children are the variable, then the parameter container; setLocalVariable swaps the
		// first, and toString joins the variable text and the name with a dot.
		assertSame(first, method.getChildren().get(0));
		assertEquals(PalioModelParameterContainer.class, method.getChildren().get(1).getClass());

		PalioModelLocalVariable second = new PalioModelLocalVariable(0, 3, "$@b", true, false);
		method.setLocalVariable(second);
		assertEquals(Arrays.asList(second, method.getChildren().get(1)), method.getChildren());
		assertEquals("$@b.f", method.toString());
	}

}
