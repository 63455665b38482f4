package unnamed;

/**
 * The value a reset state holds.
 */
public final class StateConstants {
    public static final Object DEFAULT = new Object();
}
