package solvitix.model.palio;

import solvitix.model.AbstractModelElement;

/**
 * Base of every Palio element: a name, and by default a name range equal to the element's bounds.
 */
public abstract class PalioModelElement extends AbstractModelElement {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Subclasses override these two to narrow the range to the name inside the element.
	 */
	public int getNameStartOffset() {
		return getElementStart();
	}

	public int getNameEndOffset() {
		return getElementEnd();
	}

	/**
	 * An element with no name set prints as "null".
	 */
	public String toString() {
		return getName();
	}

}
