package unnamed;

/**
 * Runs work once App Center is configured: the first runnable when enabled, the second when not.
 */
public interface StartGuard {
    void runWhenConfigured(Runnable runnable, Runnable disabledRunnable);
}
