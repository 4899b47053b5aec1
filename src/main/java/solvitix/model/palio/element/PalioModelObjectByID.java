/*
 * Represents an object referenced by identifier after a two-character prefix. The constructor
 * extracts the identifier, and the name offsets are measured from the end of the prefix.
 */
package solvitix.model.palio.element;

import solvitix.model.palio.PalioModelParametrizedExpression;

import torn.omea.utils.JavaUtils;

public class PalioModelObjectByID extends PalioModelParametrizedExpression {

	public PalioModelObjectByID(int startOffset, int stopOffset, String exp) {
		super();
		this.setElementBounds(startOffset, stopOffset);
		this.setName(findName(exp));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getType() {
		return 72;
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getNameStartOffset() {
		return getElementStart()+2;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getNameEndOffset() {
		// Gives -2 when nothing was parsed; otherwise, for example, "12" after an element start of
		// 5 spans 7 to 9.
		return JavaUtils.isEmpty(getName())?-2:getNameStartOffset()+getName().length();
	}

	private String findName(String exp){
		if(exp!=null && exp.length()>0){
			// "$*12(x)" stops at the parenthesis and gives "12"; "$*12" includes its last
			// character and gives "12"; text of two characters or fewer gives null.
			for(int i=getRelativeNameStartOffset(); i<exp.length(); ++i){
				if(isNameEndOffset(exp, i)){
					return exp.substring(getRelativeNameStartOffset(), i);
				}else if(i+1==exp.length()){
					return exp.substring(getRelativeNameStartOffset(), i+1);
				}
			}
			return null;
		}else return null;
	}

	/**
	 * w tej metodzie $* nie jest wliczane
	 */
	public int getRelativeNameStartOffset(){
		return 2;
	}
	
	private static boolean isNameEndOffset(String exp, int i){
		// Unlike the code variant, a dot ends the name, so "$*12.x" gives "12".
		return (exp.charAt(i)=='(')
			|| ((!Character.isDigit(exp.charAt(i))) && (!Character.isLetter(exp.charAt(i))) 
				&& exp.charAt(i)!='_');
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "$*"+ getName();
	}
}
