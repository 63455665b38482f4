package unnamed;

/**
 * Option values of the configuration override.
 */
public final class Options {
    /** An option that is on, off, or left to the configuration (null). */
    public static final class Toggle {
        public Boolean enable;
    }
}
