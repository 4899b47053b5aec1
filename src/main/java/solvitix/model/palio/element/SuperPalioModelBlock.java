/*
 * A brace block that reuses its parent's construction and children but reports type 4 and always
 * marks itself as super-palio.
 */
package solvitix.model.palio.element;

/**
 * ${...}
 */
public class SuperPalioModelBlock extends PalioModelBraceBlock {

	public SuperPalioModelBlock(int startOffset, int stopOffset) {
		super(startOffset, stopOffset);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getType() {
		return 4;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSuperPalio() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "${...}";
	}
}
