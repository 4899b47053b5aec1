/*
 * Models a local variable reference. The flags distinguish three spellings: a dollar-prefixed '@'
 * form, a plain '@' form, and a bare name inside hash parameters. They set how far the name starts
 * from the element start and which type code is reported. The name is cut from the token text in
 * the constructor, and a class stored later with setLocalVariableType replaces the inherited
 * result class.
 */
package solvitix.model.palio.element;

import solvitix.model.palio.DollarInformer;
import solvitix.model.palio.PalioModelExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.PalioClassRegistryException;

public class PalioModelLocalVariable extends PalioModelExpression implements DollarInformer {

	private boolean isFromHashParams = false;

	private boolean startingFromDollar;

	private PalioClassInfo localVariableType;

	public PalioModelLocalVariable(int startOffset, int stopOffset,
			String textBetweenBounds, boolean startsFromDollar,
			boolean isFromHashParams) {
		super();
		this.startingFromDollar = startsFromDollar;
		// Both flags must be assigned before findName runs, because it reads them through
		// getRelativeNameStartOffset.
		this.isFromHashParams = isFromHashParams;
		setElementBounds(startOffset, stopOffset);
		setName( findName(textBetweenBounds) );
	}

	public void setLocalVariableType(PalioClassInfo localVariableType) {
		this.localVariableType = localVariableType;
	}

	@Override
	public PalioClassInfo getResultClass() throws PalioClassRegistryException {
		// Falls back to the inherited result class until setLocalVariableType has stored a class.
		return localVariableType != null ? localVariableType
				: super.getResultClass();
	}

	@Override
	public int getType() {
		if (startingFromDollar) {
			return 77;
		} else {
			return 76;
		}
	}

	@Override
	public int getNameStartOffset() {
		if (isFromHashParams) {
			return getElementStart();
		} else if (startingFromDollar) {
			return getElementStart() + 2;
		} else {
			return getElementStart() + 1;
		}
	}

	@Override
	public int getNameEndOffset() {
		return getElementEnd();
	}

	private String findName(String textBetweenBounds) {
		if (textBetweenBounds == null || textBetweenBounds.length() <= 0) {
			return null;
		}
		// For example, "$@x1.size" starts at index 2, stops at '.' and gives "x1". "@y" runs to
		// the end and gives "y".
		for (int i = getRelativeNameStartOffset(); i < textBetweenBounds
				.length(); i++) {
			if (isNameEndOffset(textBetweenBounds, i)) {
				return textBetweenBounds.substring(
						getRelativeNameStartOffset(), i);
			} else if (i + 1 == textBetweenBounds.length()) {
				return textBetweenBounds.substring(
						getRelativeNameStartOffset(), i + 1);
			}
		}
		return null;
	}

	private int getRelativeNameStartOffset() {
		// The hash-parameter flag takes precedence, so a variable with both flags set gets offset
		// 0.
		if (isFromHashParams) {
			return 0;
		} else if (startingFromDollar) {
			return 2;
		} else {
			return 1;
		}
	}

	private static boolean isNameEndOffset(String text, int i) {
		return text.charAt(i) == '('
				|| ((!Character.isDigit(text.charAt(i))
						&& !Character.isLetter(text.charAt(i)) && text
						.charAt(i) != '_'));
	}

	public boolean isDollarStartingElement() {
		return startingFromDollar;
	}	
	
	public String toString() {
		return startingFromDollar ? ("$@" + getName()) : ("@" + getName());
	}
	
}
