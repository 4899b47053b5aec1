/*
 * Models a literal constant token. The raw text is kept as its name and converted once, in the
 * constructor, into a value. The result class follows that value's Java type: Object for null,
 * Boolean for booleans, and String otherwise.
 */
package solvitix.model.palio.element;

import solvitix.model.palio.PalioModelExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;

public class PalioModelConstant extends PalioModelExpression {

	private final Object value;

	public PalioModelConstant(int startOffset, int stopOffset,
			String textBetweenBounds) {
		super();
		setElementBounds(startOffset, stopOffset);
		setName(textBetweenBounds);
		// This call runs from the constructor, so any subclass override executes before the
		// subclass's own fields are initialised.
		value = resolveValueFormToken(textBetweenBounds);
	}

	protected Object resolveValueFormToken( String text ) {
		// Empty text and "NULL" in any letter case give null. "TRUE" and "FALSE" in any case
		// become Booleans. Other text is returned as the original string; for example, "True"
		// gives Boolean.TRUE and "12" stays "12".
		if (text == null || text.length() == 0) {
			return null;
		} else {
			String upperText = text.toUpperCase();
			
			if (upperText.equals("NULL")) {
				return null;
			} else if (upperText.equals("FALSE")) {
				return Boolean.FALSE;
			} else if (upperText.equals("TRUE")) {
				return Boolean.TRUE;
			} else {
				return text;
			}
		}
	}

	public Object getValue() {
		return value;
	}

	@Override
	public PalioClassInfo getResultClass() {
		if (value == null) {
			return SharedPalioClassInfo.getClassObject();
		} else if (value instanceof Boolean) {
			return SharedPalioClassInfo.getClassBoolean();
		} else {
			return SharedPalioClassInfo.getClassString();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see solvitix.model.AbstractModelElement#getType()
	 */
	@Override
	public int getType() {
		return 35;
	}

	@Override
	public int getNameStartOffset() {
		return getElementStart();
	}

	@Override
	public int getNameEndOffset() {
		return getElementEnd();
	}

}
