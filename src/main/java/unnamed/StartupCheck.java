package unnamed;

/**
 * Loaded by the main process at start-up.
 */
public final class StartupCheck {
    public static final StartupCheck instance = new StartupCheck();
}
