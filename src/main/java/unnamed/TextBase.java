package unnamed;

import kotlin.text.StringsKt;

/**
 * Base of the string helper classes.
 */
public class TextBase {
    /**
     * The decimal number the text holds, or null when it holds none.
     */
    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
