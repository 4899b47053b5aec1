/*
 * Models a cast that pairs a class-name element with the expression it applies to. The result
 * class is whatever setCastClass last stored, or the inherited default if none was stored.
 * Children form a two-element list, cast type first and then the expression, built once on first
 * request.
 */
package solvitix.model.palio.element;

import java.util.Arrays;
import java.util.List;

import solvitix.model.palio.PalioModelElement;
import solvitix.model.palio.PalioModelExpression;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.PalioClassRegistryException;

public class PalioModelClassCast extends PalioModelExpression {

	private final PalioModelClassElement castType;
	private final PalioModelExpression castedExpression;
	private PalioClassInfo castClass;

	public PalioModelClassCast(PalioModelClassElement castType,
			PalioModelExpression castedExpression) {
		super();
		// The span runs from the class element's start to the expression's end. For example, a
		// class element at 5..12 and an expression ending at 30 give bounds 5..30.
		setElementBounds(castType.getElementStart(), castedExpression
				.getElementEnd());
		this.castType = castType;
		this.castedExpression = castedExpression;
	}

	public void setCastClass( PalioClassInfo c) {
		this.castClass = c;
	}
	
	@Override
	public int getType() {
		return 40;
	}

	private List<PalioModelElement> children = null;
	
	@Override
	public List<PalioModelElement> getChildren() {
		if( children == null) {
			// Both parts are final and set in the constructor, so the cached list never needs to
			// be reset.
			children = Arrays.<PalioModelElement>asList( castType, castedExpression);
		}
		return children;
	}
	
	@Override
	public int getNameStartOffset() {
		return getElementStart();
	}

	@Override
	public int getNameEndOffset() {
		return getElementEnd();
	}

	/**
	 * @return the castType
	 */
	public PalioModelClassElement getCastType() {
		return castType;
	}

	/**
	 * @return the castedExpression
	 */
	public PalioModelExpression getCastedExpression() {
		return castedExpression;
	}
	
	@Override
	public String getName() {
		// Every call throws, so code that walks the tree must not ask a cast node for its name.
		throw new RuntimeException("getName() shouldn't be invoked on PalioModelClassCast");
	}

	public String toString() {
		return "class cast";
	}

	@Override
	public PalioClassInfo getResultClass() throws PalioClassRegistryException {
		if (castClass != null) {
			return castClass;
		} else {
			return super.getResultClass();
		}
	}
	
}
