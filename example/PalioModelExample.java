/*
 * Builds by hand the element tree a parser would make for SNIPPET, then prints it. Each element
 * takes its bounds from start and end, which find a piece of text inside SNIPPET, so every piece
 * must appear there and its first occurrence is the one used. Parameters go into each method's
 * live parameter list and the relation goes into the block as a child. print then walks
 * getChildren recursively, showing type, name, half-open name range and, for expressions, result
 * class.
 */
import pl.com.torn.jpalio.lang.classes.PalioClassRegistryException;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;
import pl.com.torn.jpalio.lang.modules.PalioModuleFunctionInfo;

import solvitix.model.AbstractModelElement;
import solvitix.model.palio.PalioModelElement;
import solvitix.model.palio.PalioModelExpression;
import solvitix.model.palio.element.PalioModelConstant;
import solvitix.model.palio.element.PalioModelDoubleQuoteString;
import solvitix.model.palio.element.PalioModelLocalVariable;
import solvitix.model.palio.element.PalioModelLocalVariableMethod;
import solvitix.model.palio.element.PalioModelMethod;
import solvitix.model.palio.element.PalioModelNumeric;
import solvitix.model.palio.element.SuperPalioModelBlock;
import solvitix.model.palio.element.superPalio.SuperPalioModelRelation;

/**
 * Plays the parser's part on one Palio snippet and prints the elements it makes as a tree.
 */
public class PalioModelExample {

	private static final String SNIPPET = "$text.concat(\"Hello, \", $@name.toUpperCase()) $+(15, 2.5) TRUE ${$@count > 10}";

	public static void main(String[] args) throws Exception {
		// A method call whose registry function is carried out by String.concat
		String call = "$text.concat(\"Hello, \", $@name.toUpperCase())";
		// The call spans [0, 45). false marks it as no operator; true says the text begins with a
		// dollar, so the name starts one character in.
		PalioModelMethod concat = new PalioModelMethod(start(call), end(call), call, false, true);
		// Without a registry method the result class is Object; with String.concat registered it
		// becomes that method's return type, String.
		concat.setRegistryMethod(new PalioModuleFunctionInfo(String.class.getMethod("concat", String.class)));
		concat.getParameters().add(new PalioModelDoubleQuoteString(start("\"Hello, \""), end("\"Hello, \""), "\"Hello, \""));

		// A local variable typed String, with a method called on it
		PalioModelLocalVariable name = new PalioModelLocalVariable(start("$@name"), end("$@name"), "$@name", true, false);
		name.setLocalVariableType(SharedPalioClassInfo.getClassString());
		// The variable becomes this method's first child, and the end is that of
		// "$@name.toUpperCase()", 24 + 20 = 44; with no parameters added, the lookup is for a
		// zero-argument toUpperCase on the String type set above.
		PalioModelLocalVariableMethod upperCase = new PalioModelLocalVariableMethod(name, end("$@name.toUpperCase()"));
		upperCase.setName("toUpperCase");
		concat.getParameters().add(upperCase);

		// An operator on two numbers
		String operator = "$+(15, 2.5)";
		// true marks an operator, so the name is "+" and the internal name add; with no registry
		// method the result class stays Object.
		PalioModelMethod add = new PalioModelMethod(start(operator), end(operator), operator, true, true);
		// "15" types as Long, and "2.5" on the next line as BigDecimal.
		add.getParameters().add(new PalioModelNumeric(start("15"), end("15"), "15"));
		add.getParameters().add(new PalioModelNumeric(start("2.5"), end("2.5"), "2.5"));

		PalioModelConstant constant = new PalioModelConstant(start("TRUE"), end("TRUE"), "TRUE");

		// A superPalio block holding a relation
		SuperPalioModelBlock block = new SuperPalioModelBlock(start("${"), SNIPPET.length());
		SuperPalioModelRelation greater = new SuperPalioModelRelation(start("$@count"), end("10"),
				SuperPalioModelRelation.Operator.GREATER);
		greater.setLeftExpression(new PalioModelLocalVariable(start("$@count"), end("$@count"), "$@count", true, false));
		greater.setRightExpression(new PalioModelNumeric(start("10"), end("10"), "10"));
		block.addChild(greater);

		System.out.println(SNIPPET);
		for (PalioModelElement element : new PalioModelElement[] { concat, add, constant, block }) {
			print(element, "");
		}
	}

	/**
	 * Index of the first occurrence, e.g. "15" gives 49; text absent from SNIPPET would give -1.
	 */
	private static int start(String text) {
		return SNIPPET.indexOf(text);
	}

	private static int end(String text) {
		return start(text) + text.length();
	}

	/**
	 * Every node, children included, is cast to PalioModelElement; non-expressions print "-" as
	 * result class, and each level of recursion adds two spaces of indent.
	 */
	private static void print(AbstractModelElement element, String indent) throws PalioClassRegistryException {
		PalioModelElement palioElement = (PalioModelElement) element;
		String resultClass = palioElement instanceof PalioModelExpression
				? String.valueOf(((PalioModelExpression) palioElement).getResultClass()) : "-";
		System.out.println(indent + palioElement + "  type " + palioElement.getType() + ", name " + palioElement.getName()
				+ " [" + palioElement.getNameStartOffset() + ", " + palioElement.getNameEndOffset() + "), result "
				+ resultClass);
		for (AbstractModelElement child : element.getChildren()) {
			print(child, indent + "  ");
		}
	}

}
