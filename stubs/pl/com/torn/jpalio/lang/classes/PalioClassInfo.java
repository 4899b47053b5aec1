/*
 * Stand-in for jPalio's class registry, which no package registry serves: a Palio type for one Java
 * class, worked out by reflection. Primitive classes are registered as their wrappers.
 */
package pl.com.torn.jpalio.lang.classes;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PalioClassInfo {

	private static final Map<Class<?>, PalioClassInfo> registry = new ConcurrentHashMap<Class<?>, PalioClassInfo>();

	private final Class<?> javaClass;

	private PalioClassInfo(Class<?> javaClass) {
		this.javaClass = javaClass;
	}

	/**
	 * The one info of the class, or of its wrapper for a primitive class.
	 */
	public static PalioClassInfo getClassInfo(Class<?> javaClass) {
		Class<?> wrapped = MethodType.methodType(javaClass).wrap().returnType();
		return registry.computeIfAbsent(wrapped, PalioClassInfo::new);
	}

	public PalioClassInfo getArrayComponent() {
		return javaClass.isArray() ? getClassInfo(javaClass.getComponentType()) : null;
	}

	/**
	 * The public method of that name whose parameter types accept the given classes, in order.
	 */
	public PalioClassMethodInfo getMatch(String name, PalioClassInfo[] parameterClasses) {
		for (Method method : javaClass.getMethods()) {
			if (method.isBridge() || !method.getName().equals(name)
					|| method.getParameterCount() != parameterClasses.length) {
				continue;
			}
			boolean accepts = true;
			Class<?>[] types = method.getParameterTypes();
			for (int i = 0; i < types.length && accepts; i++) {
				accepts = getClassInfo(types[i]).javaClass.isAssignableFrom(parameterClasses[i].javaClass);
			}
			if (accepts) {
				return new PalioClassMethodInfo(method);
			}
		}
		return null;
	}

	/**
	 * The nearest superclass of a, a itself included, that b's class extends.
	 */
	public static PalioClassInfo getCommonAncestor(PalioClassInfo a, PalioClassInfo b) {
		for (Class<?> c = a.javaClass; c != null; c = c.getSuperclass()) {
			if (c.isAssignableFrom(b.javaClass)) {
				return getClassInfo(c);
			}
		}
		return SharedPalioClassInfo.getClassObject();
	}

	public String toString() {
		return javaClass.getSimpleName();
	}

}
