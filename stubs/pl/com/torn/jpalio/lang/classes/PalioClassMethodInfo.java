/*
 * Stand-in for jPalio's class registry, which no package registry serves: one Java method, typed
 * through the registry.
 */
package pl.com.torn.jpalio.lang.classes;

import java.lang.reflect.Method;

public class PalioClassMethodInfo {

	private final Method method;

	protected PalioClassMethodInfo(Method method) {
		this.method = method;
	}

	public PalioClassInfo getResultClass() throws PalioClassRegistryException {
		return PalioClassInfo.getClassInfo(method.getReturnType());
	}

}
