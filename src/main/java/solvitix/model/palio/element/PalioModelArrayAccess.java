/*
 * Models access to an array through a container, which must be a local or global variable
 * expression, plus an optional index expression. The result class, type code and name span all
 * come from the container. Children are built lazily and reset whenever either part is set.
 */
package solvitix.model.palio.element;

import java.util.Arrays;
import java.util.List;

import solvitix.model.palio.PalioModelExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.PalioClassRegistryException;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;

public class PalioModelArrayAccess extends PalioModelExpression {

	private PalioModelExpression arrayContainer;
	private PalioModelExpression arrayIndex;

	public PalioModelArrayAccess(int startOffset, int stopOffset) {
		super();
		setElementBounds(startOffset, stopOffset);
	}

	@Override
	public PalioClassInfo getResultClass() throws PalioClassRegistryException {
		// With an index, the result is the container's element class, or Object when the
		// container's class has no component class. Without an index, a plain Object container is
		// reported as an Object array, and any other class passes through unchanged.
		if (arrayIndex != null) {
			// arrayContainer is single array
			if(arrayContainer.getResultClass().getArrayComponent() != null) {
				return arrayContainer.getResultClass().getArrayComponent();
			} else {
				return SharedPalioClassInfo.getClassObject();
			}
		} else {
			if (arrayContainer.getResultClass() == SharedPalioClassInfo
					.getClassObject()) {
				return SharedPalioClassInfo.getClassObjectArray();
			} else {
				return arrayContainer.getResultClass();
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see solvitix.model.AbstractModelElement#getType()
	 */
	@Override
	public int getType() {
		// Delegates to the container, so setArrayContainer must have been called first.
		return arrayContainer.getType();
	}

	private List<PalioModelExpression> children = null;

	@Override
	public List<PalioModelExpression> getChildren() {
		if (children == null) {
			if (arrayIndex == null) {
				children = Arrays.asList(arrayContainer);		
			} else {
				children = Arrays.asList(arrayContainer, arrayIndex);
			}
		}
		return children;
	}
	
	@Override
	public int getNameStartOffset() {
		return arrayContainer.getNameStartOffset();
	}

	@Override
	public int getNameEndOffset() {
		return arrayContainer.getNameEndOffset();
	}

	/**
	 * @return the arrayContainer
	 */
	public PalioModelExpression getArrayContainer() {
		return arrayContainer;
	}

	/**
	 * @param arrayContainer the arrayContainer to set
	 */
	public void setArrayContainer(PalioModelExpression arrayContainer) {
		// Only variable nodes are accepted. Anything else, including null, fails the instanceof
		// test and throws RuntimeException.
		if( ! ( arrayContainer instanceof PalioModelLocalVariable ||
				arrayContainer instanceof PalioModelGlobalVariable ) ) {
			throw new RuntimeException("Incorrect container type");
		}		
		this.arrayContainer = arrayContainer;
		// Drops the cached list so the next getChildren call includes the new container.
		children = null;
	}

	/**
	 * @param arrayIndex the arrayIndex to set
	 */
	public void setArrayIndex(PalioModelExpression arrayIndex) {
		this.arrayIndex = arrayIndex;
		children = null;
	}

	public String toString() {
		return "PalioModelArrayAccess{}";
	}
	
}
