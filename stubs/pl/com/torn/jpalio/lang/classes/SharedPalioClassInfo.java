/*
 * Stand-in for jPalio's class registry, which no package registry serves: the registry's infos of
 * the classes Palio itself uses.
 */
package pl.com.torn.jpalio.lang.classes;

import java.math.BigDecimal;
import java.util.Date;

public class SharedPalioClassInfo {

	public static PalioClassInfo getClassObject() {
		return PalioClassInfo.getClassInfo(Object.class);
	}

	public static PalioClassInfo getClassObjectArray() {
		return PalioClassInfo.getClassInfo(Object[].class);
	}

	public static PalioClassInfo getClassPalioCode() {
		return PalioClassInfo.getClassInfo(PalioCode.class);
	}

	public static PalioClassInfo getClassDate() {
		return PalioClassInfo.getClassInfo(Date.class);
	}

	public static PalioClassInfo getClassLong() {
		return PalioClassInfo.getClassInfo(Long.class);
	}

	public static PalioClassInfo getClassBoolean() {
		return PalioClassInfo.getClassInfo(Boolean.class);
	}

	public static PalioClassInfo getClassString() {
		return PalioClassInfo.getClassInfo(String.class);
	}

	public static PalioClassInfo getClassBigDecimal() {
		return PalioClassInfo.getClassInfo(BigDecimal.class);
	}

}
