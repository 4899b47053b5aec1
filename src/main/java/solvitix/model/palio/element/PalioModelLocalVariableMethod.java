/*
 * Models a method call on a local variable. The element spans from the variable's start to the
 * given end, and its children are the variable followed by the parameter list. The result class
 * comes from asking the variable's class for the method that matches this node's name and the
 * parameter result classes. When nothing matches, Object is used.
 */
package solvitix.model.palio.element;

import java.util.Arrays;
import java.util.List;

import solvitix.model.palio.PalioModelElement;
import solvitix.model.palio.PalioModelExpression;
import solvitix.model.palio.PalioModelParametrizedExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.PalioClassMethodInfo;
import pl.com.torn.jpalio.lang.classes.PalioClassRegistryException;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;

public class PalioModelLocalVariableMethod extends
		PalioModelParametrizedExpression {

	private PalioModelLocalVariable localVariable;
	
	public PalioModelLocalVariableMethod(PalioModelLocalVariable variable,
			int elementEnd) {
		setElementBounds(variable.getElementStart(), elementEnd);
		this.localVariable = variable;
	}

	private List<PalioModelElement> children = null;
	
	/**
	 * Cached on first call; setLocalVariable clears it so it is rebuilt with the new variable.
	 */
	public List<PalioModelElement> getChildren() {
		if( children == null ) {		
			children = Arrays.<PalioModelElement>asList( localVariable, parameters);
		}    
		return children;
	}
	
	/* (non-Javadoc)
	 * @see solvitix.model.AbstractModelElement#getType()
	 */
	public int getType() {
		return 29;
	}

	public int getNameStartOffset() {
		return getElementStart();
	}

	public int getNameEndOffset() {
		return getElementEnd();
	}
	
	public PalioModelExpression getLocalVariable() {
		return localVariable;
	}

	public void setLocalVariable(PalioModelLocalVariable localVariable) {
		this.localVariable = localVariable;
		children = null;
	}

	public String toString() {
		// The variable must be set. For example, a dollar variable named list with method name
		// size gives "$@list.size".
		return localVariable.toString() + "." + getName();
	}	
	
	/**
	 * Overloads are matched by name and the result classes of the parameters, in order.
	 */
	public PalioClassMethodInfo getMethod() throws PalioClassRegistryException {
		final PalioClassInfo cls = localVariable.getResultClass();
		// Holds one class per parameter, in the same order. An empty parameter list therefore asks
		// for a zero-argument match.
		PalioClassInfo[] paramsClasses = new PalioClassInfo[getParameters().size()];
		for (int i = 0; i < getParameters().size(); i++) {
			paramsClasses[i] = getParameters().get(i).getResultClass();
		}
		return cls.getMatch(getName(), paramsClasses);		
	}
	
	public PalioClassInfo getResultClass() throws PalioClassRegistryException {
		PalioClassMethodInfo methodInfo = getMethod();
		// A null match, such as an unknown name or argument classes that fit no overload, yields
		// Object rather than an error.
		if (methodInfo == null) {
			return SharedPalioClassInfo.getClassObject();
		} else {
			return methodInfo.getResultClass();
		}
	}
	
	
}
