/*
 * Concatenates strings; a null argument appears as the text "null".
 */
package unnamed;

public final class StringUtils {

	public static String concat3(String first, String second, String third) {
		return first + second + third;
	}

	public static String concat(String prefix, Object value) {
		return prefix + value;
	}
}
