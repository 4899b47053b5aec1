/*
 * Models a double-quoted string constant. It overrides value resolution so the text is kept as is,
 * which means "null" or "true" inside quotes stays a String. Its result class is always String.
 */
package solvitix.model.palio.element;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;

public class PalioModelDoubleQuoteString extends PalioModelConstant {

	public PalioModelDoubleQuoteString(int startOffset, int stopOffset,
			String textBetweenBounds) {
		super(startOffset, stopOffset, textBetweenBounds);
	}

	protected Object resolveValueFormToken( String text ) {
		return text;
	}

	@Override
	public int getType() {
		return 13;
	}

	@Override
	public PalioClassInfo getResultClass() {
		return SharedPalioClassInfo.getClassString();
	}
	
	public int getNameStartOffset() {
		return getElementStart();
	}

	public int getNameEndOffset() {
		return getElementEnd();
	}
	
	public String toString() {
		return "\"\"";
	}

}
