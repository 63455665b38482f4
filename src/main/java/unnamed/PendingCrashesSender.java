package unnamed;


/**
 * Sends the pending crash logs, and does nothing when crashes.g is empty.
 */
public final class PendingCrashesSender implements java.lang.Runnable {
    public final CrashesCore crashes;
    public final boolean alwaysSend;

    public PendingCrashesSender(CrashesCore crashes, boolean z) {
        this.crashes = crashes;
        this.alwaysSend = z;
    }

    @java.lang.Override // java.lang.Runnable
    public final void run() {
        if (crashes.g.size() > 0) {
            if (alwaysSend) {
                AppLogger.d("AppCenterCrashes", "The flag for user confirmation is set to ALWAYS_SEND, will send logs.");
                CrashesCore target = crashes;
                // Calls s on the Crashes instance while holding its lock, as the path below does.
                // The two branches differ only in the log message.
                synchronized (target) {
                    target.s(new CrashesCore.SendPending(target));
                }
                return;
            }
            crashes.getClass();
            crashes.n.getClass();
            AppLogger.d("AppCenterCrashes", "CrashesListener.shouldAwaitUserConfirmation returned false, will send logs.");
            CrashesCore target = crashes;
            synchronized (target) {
                target.s(new CrashesCore.SendPending(target));
            }
        }
    }
}
