/*
 * Models a method call or an operator in Palio source as a parametrized expression, built from
 * start and stop offsets and the raw text. The constructor finds the name in one of two ways: for
 * a call it scans a run of identifier characters, skipping a leading dollar if there is one; for
 * an operator it scans a run of operator symbols, which resolveInternalMethod then maps to a
 * method name. Name offsets come from the element start plus the name length, and the parameter
 * container is placed right after the name. The result class comes from a registry function
 * supplied later through setRegistryMethod.
 */
package solvitix.model.palio.element;

import solvitix.model.palio.DollarInformer;
import solvitix.model.palio.PalioModelParametrizedExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.PalioClassRegistryException;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;
import pl.com.torn.jpalio.lang.modules.PalioModuleFunctionInfo;

import torn.omea.utils.JavaUtils;

public class PalioModelMethod extends PalioModelParametrizedExpression implements DollarInformer{
	/**
	 * True when the source text begins with a dollar; this shifts both the relative and the
	 * absolute name start by one character.
	 */
	private boolean startingFromDollar;
	/**
	 * Set only through setRegistryMethod; while it is null, getResultClass reports the generic
	 * Object class.
	 */
	private PalioModuleFunctionInfo palioModuleFunctionInfo;

	public PalioModelMethod(int startOffset, int stopOffset, String exp, boolean isOperator, boolean isDollar) {
		super();
		// Must be assigned before findName or findOperatorName runs, because both read it through
		// getRelativeNameStartOffset.
		this.startingFromDollar = isDollar;
		this.setElementBounds(startOffset, stopOffset);
		if(isOperator){
			this.setName(findOperatorName(exp));
			// For an operator the internal name is the mapped method, so "<=" becomes
			// "lesserOrEquals", while getName keeps the symbol itself.
			this.internalMethod = resolveInternalMethod(getName());
		}else{
			this.setName(findName(exp));
			this.internalMethod = getName();
		}
		// Runs last because getNameEndOffset needs the name; the parameters span from the end of
		// the name to the end of the element.
		parameters.setElementBounds(getNameEndOffset(), getElementEnd());
	}
	
	/**
	 * Maps an operator symbol to the method name it stands for, e.g. "+=" gives "addSelf"; names
	 * longer than two characters, unknown symbols and a missing or empty name come back unchanged.
	 */
	private static String resolveInternalMethod(final String exp){
		if(JavaUtils.isEmpty(exp) || exp.length()>2)return exp;
		// Only the first two characters decide the result, so "-" gives "subtract", "--" gives
		// "decrement" and "-=" gives "subtractSelf".
		switch (exp.charAt(0)) {
		case '|':
			if(exp.length()>1 && exp.charAt(1)=='|')return "or";
			else return "bitwiseOr";
		case '+':
			if(exp.length()>1 && exp.charAt(1)=='+')return "increment";
			else if(exp.length()>1 && exp.charAt(1)=='=')return "addSelf";
			else return "add";
		case '-':
			if(exp.length()>1 && exp.charAt(1)=='-')return "decrement";
			else if(exp.length()>1 && exp.charAt(1)=='=')return "subtractSelf";
			else return "subtract";
		case '*':
			return "multiply";
		case '/':
			return "divide";
		case '?':
			return "if";
		case '%':
			return "remainder";
		case '&':
			if(exp.length()>1 && exp.charAt(1)=='&')return "and";
			else return "bitwiseAnd";
		case '^':
			return "bitwiseXor";
		case '=':
			if(exp.length()>1 && exp.charAt(1)=='=')return "equals";
			else return "palio.setParam";
		case '>':
			if(exp.length()>1 && exp.charAt(1)=='=')return "biggerOrEquals";
			else return "bigger";
		case '<':
			if(exp.length()>1 && exp.charAt(1)=='=')return "lesserOrEquals";
			// Both "<>" here and "!=" below map to notEquals.
			if(exp.length()>1 && exp.charAt(1)=='>')return "notEquals";
			else return "lesser";
		case '~':
			return "bitwiseNot";
		case '!':
			if(exp.length()>1 && exp.charAt(1)=='=')return "notEquals";
			return "not";
		case '#':
			return "lang.getTranslation";
		case '@':
			// Without a following equals sign, a lone "@" falls through to the default branch and
			// comes back unchanged.
			if(exp.length()>1 && exp.charAt(1)=='=')return "palio.setLocalParam";
		default:
			break;
		}
		return exp;
	}
	
	/**
	 * Name the call is resolved under; for plain calls it equals the parsed name, for operators it
	 * is the mapped method.
	 */
	private String internalMethod;
	
	public String getInternalName(){
		return internalMethod;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getType() {
		return 79;
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getNameStartOffset() {
		// For a dollar call at element offset 10, the name starts at 11.
		return startingFromDollar?getElementStart()+1:getElementStart();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getNameEndOffset() {
		// Gives -2 when no name was parsed; otherwise, for example, "foo" starting at 11 ends at
		// 14.
		return JavaUtils.isEmpty(getName())?-2:getNameStartOffset()+getName().length();
	}
	
	/**
	 * metoda ta znajduje zakres jaki ma zajmowac element
	 * @param exp wyrazenie do przeszukania
	 * @return nazwa wyrazenia
	 */
	private String findName(String exp){
		if(exp!=null && exp.length()>0){
			// Scans from just after the optional dollar: "$foo(1)" stops at the parenthesis at
			// index 4 and yields "foo", while "$foo", which never reaches a terminator, yields
			// null.
			for(int i=getRelativeNameStartOffset(); i<exp.length(); ++i){
				if(isNameEndOffset(exp, i)){
					return exp.substring(getRelativeNameStartOffset(), i);
				}
			}
			return null;
		}else return null;
	}
	
	/**
	 * metoda ta znajduje zakres jaki ma zajmowac element
	 * @param exp wyrazenie do przeszukania
	 * @return nazwa wyrazenia
	 */
	private String findOperatorName(String exp){
		if(exp!=null && exp.length()>0){
			// Collects the leading run of operator symbols, so "+=x" gives "+="; text made only of
			// symbols runs to the end and gives null.
			for(int i=getRelativeNameStartOffset(); i<exp.length(); ++i){
				if(isOperatorNameEndOffset(exp, i)){
					return exp.substring(getRelativeNameStartOffset(), i);
				}
			}
			return null;
		}else return null;
	}
	
	private int getRelativeNameStartOffset(){
		return startingFromDollar?1:0;
	}
	
	
	private static boolean isNameEndOffset(String exp, int i){
		// Letters, digits, underscores and dots continue a name, so "a.b" stays whole; any other
		// character, including the opening parenthesis, ends it.
		return (exp.charAt(i)=='(')
			|| ((!Character.isDigit(exp.charAt(i))) && (!Character.isLetter(exp.charAt(i))) 
				&& exp.charAt(i)!='_' && exp.charAt(i)!='.');
	}
	
	private static boolean isOperatorNameEndOffset(String exp, int i){
		// True at the first character that is not one of the sixteen operator symbols listed.
		return (exp.charAt(i)!='=') && (exp.charAt(i)!='<')
			&& (exp.charAt(i)!='>') && (exp.charAt(i)!='!')
			&& (exp.charAt(i)!='@') && (exp.charAt(i)!='?')
			&& (exp.charAt(i)!='+') && (exp.charAt(i)!='-')
			&& (exp.charAt(i)!='*') && (exp.charAt(i)!='/')
			&& (exp.charAt(i)!='%') && (exp.charAt(i)!='&')
			&& (exp.charAt(i)!='|') && (exp.charAt(i)!='^')
			&& (exp.charAt(i)!='#') && (exp.charAt(i)!='~');
	}
	
	public boolean isDollarStartingElement(){
		return startingFromDollar;
	}

	/**
	 * @param palioModuleFunctionInfo the palioModuleFunctionInfo to set
	 */
	public void setRegistryMethod(PalioModuleFunctionInfo palioModuleFunctionInfo) {
		this.palioModuleFunctionInfo = palioModuleFunctionInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PalioClassInfo getResultClass() {
		// With no registry data the result is the generic Object class; a registry failure is
		// printed and yields null.
		if(palioModuleFunctionInfo==null)return SharedPalioClassInfo.getClassObject();
		else
			try {
				return palioModuleFunctionInfo.getResultClass();
			} catch (PalioClassRegistryException e) {
				e.printStackTrace();
				return null;
			}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// Builds a short label such as "$foo()" that leaves out the parameters.
		return (startingFromDollar?'$'+getName():getName())+"()";
		
	}
}
