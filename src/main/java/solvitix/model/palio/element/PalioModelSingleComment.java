/*
 * Represents a single-line comment as a plain element spanning the given offsets. Its name range
 * is the whole element, and toString returns a fixed marker instead of the comment text.
 */
package solvitix.model.palio.element;

import solvitix.model.palio.PalioModelElement;

public class PalioModelSingleComment extends PalioModelElement {
	
	public PalioModelSingleComment(int startOffset, int stopOffset) {
		super();
		this.setElementBounds(startOffset, stopOffset);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getType() {
		return 43;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getNameStartOffset() {
		return getElementStart();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getNameEndOffset() {
		return getElementEnd();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "$//";
	}
}
