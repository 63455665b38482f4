/*
 * Subclass of BaseConstants that adds one constant, DEFAULT_VALUE, set to 0 in a static
 * initializer.
 */
package unnamed;

public final class Constants extends BaseConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
