/*
 * Models a class-name element. Its name span drops one character at each end, unless the element
 * came from hash parameters; then the full span is the name.
 */
package solvitix.model.palio.element;

import solvitix.model.palio.PalioModelElement;

public class PalioModelClassElement extends PalioModelElement {

	private boolean isFromHashParams;

	public PalioModelClassElement(int startOffset, int stopOffset,
			String name, boolean isFromHashParams) {
		super();
		setElementBounds(startOffset, stopOffset);
		this.isFromHashParams = isFromHashParams;
		setName(name);
	}

	@Override
	public int getType() {
		return 41;
	}

	@Override
	public int getNameStartOffset() {
		if (isFromHashParams) {
			return getElementStart();
		} else {
			// For example, bounds 4..11 outside hash parameters give a name span of 5..10.
			return getElementStart() + 1;
		}
	}

	@Override
	public int getNameEndOffset() {
		if (isFromHashParams) {
			return getElementEnd();
		} else {
			return getElementEnd() - 1;
		}
	}

	public String toString() {
		return "(" + getName() + ")";
	}
	
}
