package solvitix.model.palio;

import pl.com.torn.jpalio.lang.classes.PalioClassInfo;
import pl.com.torn.jpalio.lang.classes.PalioClassRegistryException;
import pl.com.torn.jpalio.lang.classes.SharedPalioClassInfo;

/**
 * An element that yields a value; its result class is Object unless a subclass knows better.
 */
public abstract class PalioModelExpression extends PalioModelElement {

	/**
	 * Plain expressions start false; superPalio element classes report true from creation.
	 */
	private boolean superPalio = false;

	/**
	 * Overrides may consult the class registry, hence the checked exception.
	 */
	public PalioClassInfo getResultClass() throws PalioClassRegistryException {
		return SharedPalioClassInfo.getClassObject();
	}

	public boolean isSuperPalio() {
		return superPalio;
	}

	public void setSuperPalio(boolean superPalio) {
		this.superPalio = superPalio;
	}

}
