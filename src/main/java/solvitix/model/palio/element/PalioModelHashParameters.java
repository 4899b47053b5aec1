/*
 * Models a "$#params" construct with a fixed name. The name span is taken as characters 2 to 8
 * past the element start. The parameter list runs from that name end to the element end.
 */
package solvitix.model.palio.element;

import solvitix.model.palio.PalioModelParametrizedExpression;

public class PalioModelHashParameters extends PalioModelParametrizedExpression {

	public PalioModelHashParameters(int startOffset, int stopOffset) {
		super();
		setElementBounds(startOffset, stopOffset);
		setName("params");
		parameters.setElementBounds( getNameEndOffset() , getElementEnd() );
	}

	public int getType() {
		return 11;
	}

	public int getNameStartOffset() {
		return getElementStart() + 2;
	}

	public int getNameEndOffset() {
		return getElementStart() + 8;
	}

	public String toString() {
		return "$#" + getName()+"()";
	}

}
