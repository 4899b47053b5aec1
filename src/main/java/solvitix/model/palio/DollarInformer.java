package solvitix.model.palio;

/**
 * Elements whose text may begin with a dollar sign.
 */
public interface DollarInformer {

	public boolean isDollarStartingElement();

}
