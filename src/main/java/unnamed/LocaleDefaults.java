/*
 * Holds a zero default constant, and creates and discards a Locale while the class initializes.
 */
package unnamed;

import java.util.Locale;

public final class LocaleDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Locale("", "");
    }
}
