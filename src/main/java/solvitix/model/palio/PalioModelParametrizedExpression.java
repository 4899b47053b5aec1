package solvitix.model.palio;

import java.util.Collections;
import java.util.List;

import solvitix.model.palio.element.PalioModelParameterContainer;

/**
 * An expression with parameters; subclasses set the container's bounds in their constructors.
 */
public abstract class PalioModelParametrizedExpression extends PalioModelExpression {

	/**
	 * The bounds 0, 0 hold until a subclass constructor sets the real range, e.g. a method's
	 * parentheses.
	 */
	protected final PalioModelParameterContainer parameters = new PalioModelParameterContainer(0, 0);

	/**
	 * The container's live list, filled by the parser.
	 */
	public List<PalioModelExpression> getParameters() {
		return parameters.getChildren();
	}

	@Override
	public List<? extends PalioModelElement> getChildren() {
		// Only the container is a child, so tree walks reach parameters one level deeper.
		return Collections.singletonList(parameters);
	}

}
