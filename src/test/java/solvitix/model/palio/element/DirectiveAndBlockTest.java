/*
 * Checks how directives, hash parameters, class names, blocks and comments derive their names,
 * name ranges, type codes and result classes from the bounds and text given to their constructors.
 * It also checks that blocks and inspection results keep items in the order added. Each test
 * builds its elements directly, with no parser.
 */
package solvitix.model.palio.element;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;
import solvitix.model.InspectionResult;
import solvitix.model.palio.PalioModelExpression;

public class DirectiveAndBlockTest {

	@Test
	public void importKeepsItsPackages() {
		PalioModelImport directive = new PalioModelImport(10, 29, "$#import(java.util)");
		assertEquals("import", directive.getName());
		assertEquals("java.util", directive.getImportedPackages());
		// The name starts after the two-character prefix, 10 + 2 = 12, and ends 6 characters later
		// at 18 for "import".
		assertEquals(12, directive.getNameStartOffset());
		assertEquals(18, directive.getNameEndOffset());
		assertEquals(12, directive.getType());
		assertEquals("$#import(java.util)", directive.toString());
	}

	@Test
	public void hashParametersFollowTheirName() {
		PalioModelHashParameters params = new PalioModelHashParameters(10, 24);
		assertEquals("params", params.getName());
		assertEquals(12, params.getNameStartOffset());
		// The parameter container begins where the 6-character name ends, 12 + 6 = 18, and runs to
		// the element's end, 24.
		PalioModelParameterContainer parameters = (PalioModelParameterContainer) params.getChildren().get(0);
		assertEquals(18, parameters.getElementStart());
		assertEquals(24, parameters.getElementEnd());
		assertEquals(11, params.getType());
	}

	@Test
	public void classElementNameDropsDelimitersUnlessFromHashParameters() {
		PalioModelClassElement cast = new PalioModelClassElement(10, 18, "String", false);
		// For a cast the name skips the parentheses of "(String)": 10 + 1 = 11 to 18 - 1 = 17;
		// built from hash parameters, the name spans the whole element instead.
		assertEquals(11, cast.getNameStartOffset());
		assertEquals(17, cast.getNameEndOffset());
		assertEquals(41, cast.getType());
		assertEquals("(String)", cast.toString());
		PalioModelClassElement hashParameter = new PalioModelClassElement(10, 16, "String", true);
		assertEquals(10, hashParameter.getNameStartOffset());
		assertEquals(16, hashParameter.getNameEndOffset());
	}

	@Test
	public void blocksKeepTheirChildrenInOrderAndYieldCode() {
		PalioModelNumeric first = new PalioModelNumeric(1, 2, "1");
		PalioModelSingleComment comment = new PalioModelSingleComment(3, 9);
		PalioModelBraceBlock brace = new PalioModelBraceBlock(0, 10);
		brace.addChild(first);
		brace.addChild(comment);
		// Children come back in insertion order; paren below reuses the same elements in reversed
		// order, which must show as well.
		assertEquals(Arrays.asList(first, comment), brace.getChildren());
		// Every block kind here yields PalioCode as its result class; the brace block reports
		// isSuperPalio false and the superPalio block true.
		assertSame(SharedPalioClassInfo.getClassPalioCode(), brace.getResultClass());
		assertEquals(17, brace.getType());
		assertFalse(brace.isSuperPalio());

		SuperPalioModelBlock superPalio = new SuperPalioModelBlock(0, 10);
		assertTrue(superPalio.isSuperPalio());
		assertEquals(4, superPalio.getType());
		assertSame(SharedPalioClassInfo.getClassPalioCode(), superPalio.getResultClass());

		PalioModelParenBlock paren = new PalioModelParenBlock(0, 10);
		paren.addChild(comment);
		paren.addChild(first);
		assertEquals(Arrays.asList(comment, first), paren.getChildren());
		assertSame(SharedPalioClassInfo.getClassPalioCode(), paren.getResultClass());
		assertEquals(19, paren.getType());
	}

	@Test
	public void commentsSpanTheirWholeElement() {
		PalioModelSingleComment single = new PalioModelSingleComment(3, 9);
		// A comment's name range equals its bounds.
		assertEquals(3, single.getNameStartOffset());
		assertEquals(9, single.getNameEndOffset());
		assertEquals(43, single.getType());
		PalioModelMultiComment multi = new PalioModelMultiComment(4, 20);
		assertEquals(4, multi.getNameStartOffset());
		assertEquals(20, multi.getNameEndOffset());
		assertEquals(42, multi.getType());
	}

	@Test
	public void inspectionResultsAreKeptInOrder() {
		PalioModelExpression element = new PalioModelNumeric(0, 1, "1");
		// A new element starts with no inspection results; added ones come back in the order
		// added.
		assertTrue(element.getInspectionResults().isEmpty());
		InspectionResult unused = new InspectionResult("unused");
		InspectionResult unknown = new InspectionResult("unknown");
		element.addInspectionResult(unused);
		element.addInspectionResult(unknown);
		assertEquals(Arrays.asList(unused, unknown), element.getInspectionResults());
	}

}
