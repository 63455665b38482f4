package unnamed;

/**
 * Runs runnable when App Center is enabled, else disabledRunnable (or logs that it is disabled).
 */
public final class ConfiguredRunnable implements Runnable {
    public final AppCenterCore core;
    public final Runnable runnable;
    public final Runnable disabledRunnable;

    public ConfiguredRunnable(AppCenterCore core, Runnable runnable, Runnable disabledRunnable) {
        this.core = core;
        this.runnable = runnable;
        this.disabledRunnable = disabledRunnable;
    }

    @Override
    public void run() {
        if (this.core.enabled) {
            this.runnable.run();
        } else if (this.disabledRunnable != null) {
            this.disabledRunnable.run();
        } else {
            AppLogger.error("AppCenter", "App Center SDK is disabled.");
        }
    }
}
