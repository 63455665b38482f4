package unnamed;


/**
 * Sends the pending crash logs, and does nothing when none are pending.
 */
public final class PendingCrashesSender implements java.lang.Runnable {
    public final CrashesCore crashes;
    public final boolean alwaysSend;

    public PendingCrashesSender(CrashesCore crashes, boolean alwaysSend) {
        this.crashes = crashes;
        this.alwaysSend = alwaysSend;
    }

    @java.lang.Override // java.lang.Runnable
    public final void run() {
        if (crashes.pendingReports.size() > 0) {
            if (alwaysSend) {
                AppLogger.d("AppCenterCrashes", "The flag for user confirmation is set to ALWAYS_SEND, will send logs.");
                CrashesCore target = crashes;
                // Posts on the Crashes instance while holding its lock, as the path below does.
                // The two branches differ only in the log message.
                synchronized (target) {
                    target.post(new CrashesCore.SendPending(target));
                }
                return;
            }
            AppLogger.d("AppCenterCrashes", "CrashesListener.shouldAwaitUserConfirmation returned false, will send logs.");
            CrashesCore target = crashes;
            synchronized (target) {
                target.post(new CrashesCore.SendPending(target));
            }
        }
    }
}
