package unnamed;

/**
 * Posted once to the main looper when the settings tab is built: notes it in the app's log.
 */
public final class MainThreadTask implements Runnable {
    public static final MainThreadTask INSTANCE = new MainThreadTask();

    @Override
    public final void run() {
        AppLogger.d("SettingsHome", "settings tab shown");
    }
}
