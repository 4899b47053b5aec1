/*
 * Stand-in for jPalio's class registry, which no package registry serves: a block of Palio code has
 * no Java class, so this empty one stands for it.
 */
package pl.com.torn.jpalio.lang.classes;

public final class PalioCode {

	private PalioCode() {
	}

}
