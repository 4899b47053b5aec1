/*
 * Stand-in for Torn's JavaUtils, which no package registry serves: only the members this library
 * calls.
 */
package torn.omea.utils;

public class JavaUtils {

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

}
