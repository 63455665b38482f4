package unnamed;

/**
 * Starts a StringBuilder with the given text, as the toString methods do.
 */
public final class StringBuilderUtil {
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
