package unnamed;

import com.microsoft.appcenter.crashes.Crashes;

/**
 * Sends the pending crash logs, and does nothing when crashes.g is empty.
 */
public final class PendingCrashesSender implements java.lang.Runnable {
    public final com.microsoft.appcenter.crashes.Crashes crashes;
    public final boolean alwaysSend;

    public PendingCrashesSender(com.microsoft.appcenter.crashes.Crashes crashes, boolean z) {
        this.crashes = crashes;
        this.alwaysSend = z;
    }

    @java.lang.Override // java.lang.Runnable
    public final void run() {
        if (crashes.g.size() > 0) {
            if (alwaysSend) {
                AppLogger.d("AppCenterCrashes", "The flag for user confirmation is set to ALWAYS_SEND, will send logs.");
                com.microsoft.appcenter.crashes.Crashes target = crashes;
                // Calls s on the Crashes instance while holding its lock, as the path below does.
                // The two branches differ only in the log message.
                synchronized (target) {
                    target.s(new com.microsoft.appcenter.crashes.a(target));
                }
                return;
            }
            crashes.getClass();
            crashes.n.getClass();
            AppLogger.d("AppCenterCrashes", "CrashesListener.shouldAwaitUserConfirmation returned false, will send logs.");
            com.microsoft.appcenter.crashes.Crashes target = crashes;
            synchronized (target) {
                target.s(new com.microsoft.appcenter.crashes.a(target));
            }
        }
    }
}
