/*
 * Models an import directive with the fixed name "import". The imported package text is cut from
 * the token text in the constructor. The name span is characters 2 to 8 past the element start.
 */
package solvitix.model.palio.element;

import solvitix.model.palio.PalioModelExpression;

public class PalioModelImport extends PalioModelExpression {

	private String importedPackages;

	public PalioModelImport(int startOffset, int stopOffset,
			String textBetweenBounds) {
		super();
		setElementBounds(startOffset, stopOffset);
		setName("import");
		final int IMPORT_PACKAGE_INDEX = 9;
		// Drops the first nine characters and the last one. Text shorter than ten characters
		// therefore throws StringIndexOutOfBoundsException, and exactly ten characters gives an
		// empty string.
		importedPackages = textBetweenBounds.substring(
				IMPORT_PACKAGE_INDEX, textBetweenBounds.length() - 1);

	}

	public int getType() {
		return 12;
	}

	public int getNameStartOffset() {
		return getElementStart() + 2;
	}

	public int getNameEndOffset() {
		return getElementStart() + 8;
	}

	/**
	 * @return the importedPackages
	 */
	public String getImportedPackages() {
		return importedPackages;
	}

	/**
	 * @param importedPackages
	 *            the importedPackages to set
	 */
	public void setImportedPackages(String importedPackages) {
		this.importedPackages = importedPackages;
	}

	public String toString() {
		return "$#" + getName() + "(" + importedPackages + ")";
	}

}
