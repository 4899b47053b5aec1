/*
 * Represents an object reference written with a two-character prefix. The constructor pulls out
 * the name that follows the prefix and derives the name offsets from it, while the parameters come
 * from the parametrized base.
 */
package solvitix.model.palio.element;

import solvitix.model.palio.PalioModelParametrizedExpression;

import torn.omea.utils.JavaUtils;

public class PalioModelObjectByCode extends PalioModelParametrizedExpression {

	public PalioModelObjectByCode(int startOffset, int stopOffset,String exp) {
		super();
		this.setElementBounds(startOffset, stopOffset);
		this.setName(findName(exp));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getType() {
		return 66;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getNameStartOffset() {
		// Skips the two-character prefix that toString restores as "$*".
		return getElementStart()+2;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getNameEndOffset() {
		return JavaUtils.isEmpty(getName())?-2:getNameStartOffset()+getName().length();
	}

	/**
	 * @param exp pelna tresc wyrazenia
	 * @return nazwa wyrazenia
	 */
	protected String findName(String exp){
		if(exp!=null && exp.length()>0){
			// "$*ab(x)" stops at the parenthesis and gives "ab"; "$*abc" reaches its last
			// character and gives "abc"; text of two characters or fewer skips the loop and gives
			// null.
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
	 * bez uwzgl9dnienia $*
	 */
	public int getRelativeNameStartOffset(){
		return 2;
	}
	
	private static boolean isNameEndOffset(String exp, int i){
		// Dots count as name characters, so "$*a.b" gives "a.b".
		return (exp.charAt(i)=='(')
			|| ((!Character.isDigit(exp.charAt(i))) && (!Character.isLetter(exp.charAt(i))) 
				&& exp.charAt(i)!='_' && exp.charAt(i)!='.');
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "$*"+ getName();
	}
}
