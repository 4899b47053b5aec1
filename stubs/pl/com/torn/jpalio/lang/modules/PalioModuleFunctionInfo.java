/*
 * Stand-in for jPalio's module registry, which no package registry serves: a module function,
 * carried out by a Java method.
 */
package pl.com.torn.jpalio.lang.modules;

import java.lang.reflect.Method;

import pl.com.torn.jpalio.lang.classes.PalioClassMethodInfo;

public class PalioModuleFunctionInfo extends PalioClassMethodInfo {

	public PalioModuleFunctionInfo(Method method) {
		super(method);
	}

}
