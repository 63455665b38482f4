/*
 * Runs a callback only once the App Center core has an application set, and logs an error instead
 * when it does not.
 */
package unnamed;

public final class AppCenterStartGuard implements StartGuard {
    public final AppCenterCore core;

    public AppCenterStartGuard(AppCenterCore core) {
        this.core = core;
    }

    public final void runWhenConfigured(final Runnable runnable, final Runnable runnable2) {
        AppCenterCore appCenterCore = this.core;
        // The whole check and dispatch run under the core's lock; the inner block takes the same
        // monitor again, which Java allows because monitors are reentrant.
        synchronized (appCenterCore) {
            boolean configured = false;
            final AppCenterCore appCenterCore2 = this.core;
            synchronized (appCenterCore2) {
                if (appCenterCore2.application != null) {
                    configured = true;
                }
            }
            if (!configured) {
                AppLogger.error("AppCenter", "App Center hasn't been configured. You need to call AppCenter.start with appSecret or AppCenter.configure first.");
            }
            if (configured) {
                AppCenterCore appCenterCore3 = this.core;
                ConfiguredRunnable configuredRunnable = new ConfiguredRunnable(this.core, runnable, runnable2);
                // On the core's main thread, the first runnable runs directly and runnable2 is not
                // used. On any other thread, a ConfiguredRunnable wrapping both runnables is
                // posted to the core's handler.
                if (Thread.currentThread() == appCenterCore3.mainThread) {
                    runnable.run();
                } else {
                    appCenterCore3.handler.post(configuredRunnable);
                }
            }
        }
    }
}
