/*
 * Models a global variable reference written with or without a leading dollar sign. The dollar
 * flag shifts the name start by one, both in the source span and in the token text, and selects
 * the type code. The name is cut from the token text in the constructor by scanning for the first
 * character that cannot belong to an identifier.
 */
package solvitix.model.palio.element;

import solvitix.model.palio.DollarInformer;
import solvitix.model.palio.PalioModelExpression;

public class PalioModelGlobalVariable extends PalioModelExpression implements DollarInformer {

	private boolean startingFromDollar = true;

	public PalioModelGlobalVariable(int startOffset, int stopOffset,
			String textBetweenBounds, boolean startingFromDollar) {
		super();
		setElementBounds(startOffset, stopOffset);
		this.startingFromDollar = startingFromDollar;
		
		// findName reads startingFromDollar through getRelativeNameStartOffset, so the flag must
		// be assigned before this call.
		setName( findName(textBetweenBounds) );
	}

	/* (non-Javadoc)
	 * @see solvitix.model.AbstractModelElement#getType()
	 */
	@Override
	public int getType() {
		if (startingFromDollar) {
			return 81;
		}else {
			return 7;
		}
	}

	@Override
	public int getNameStartOffset() {
		if (startingFromDollar) {
			return getElementStart() + 1;
		} else {
			return getElementStart();
		}
	}

	@Override
	public int getNameEndOffset() {
		return getElementEnd();
	}

	protected String findName( String textBetweenBounds) {
		if( textBetweenBounds == null || textBetweenBounds.length() <= 0 ) {
			return null;
		}
		// The scan starts after the optional dollar sign. For example, "$abc(1)" stops at '(' and
		// gives "abc", while "$abc" reaches the end and gives "abc".
		for( int i = getRelativeNameStartOffset() ; i < textBetweenBounds.length() ; i++ ) {
			if( isNameEndOffset( textBetweenBounds, i)) {
				return textBetweenBounds.substring( getRelativeNameStartOffset() , i);
			} else if( i+1 == textBetweenBounds.length() ) {
				return textBetweenBounds.substring( getRelativeNameStartOffset() , i+1);
			}
		}
		// This is reached only when the start offset is already at or past the end of the text,
		// for example when the text is "$" alone.
		return null;
	}
	
	public int getRelativeNameStartOffset() {
		if (startingFromDollar) {
			return 1;
		} else {
			return 0;
		}
	}
	
	private static boolean isNameEndOffset(String text, int i) {
		return text.charAt(i) == '(' || 
				(! Character.isDigit(text.charAt(i))) && 
				(! Character.isLetter(text.charAt(i))) && 
				text.charAt(i) != '_';
	}
	

	public boolean isDollarStartingElement() {
		return startingFromDollar;
	}

	/**
	 * @param startingFromDollar the startingFromDollar to set
	 */
	public void setStartingFromDollar(boolean startingFromDollar) {
		// Changing the flag later does not re-derive the stored name.
		this.startingFromDollar = startingFromDollar;
	}
	
	public String toString() {
		return startingFromDollar ? ("$" + getName()) : getName();
	}

}
