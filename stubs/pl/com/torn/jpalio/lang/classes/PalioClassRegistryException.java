/*
 * Stand-in for jPalio's class registry, which no package registry serves: the registry's checked
 * exception.
 */
package pl.com.torn.jpalio.lang.classes;

public class PalioClassRegistryException extends Exception {

	private static final long serialVersionUID = 1L;

}
