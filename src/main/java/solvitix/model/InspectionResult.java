package solvitix.model;

/**
 * One finding of an inspection, attached to the element it concerns.
 */
public class InspectionResult {

	private final String message;

	/**
	 * No equals is defined, so lists of results compare by identity.
	 */
	public InspectionResult(String message) {
		this.message = message;
	}

}
