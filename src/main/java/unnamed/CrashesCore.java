package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The crash reports that wait for the user's confirmation, the app's crashes listener, and the
 * thread they are sent on (post posts to it).
 */
public final class CrashesCore {
    public final Map<Object, Object> pendingReports = new LinkedHashMap<>();
    public Object crashesListener = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int sent;

    public void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    /**
     * Sends the waiting reports: they are no longer waiting.
     */
    public static final class SendPending implements Runnable {
        public final CrashesCore crashes;

        public SendPending(CrashesCore crashes) {
            this.crashes = crashes;
        }

        @Override
        public void run() {
            synchronized (this.crashes) {
                this.crashes.sent += this.crashes.pendingReports.size();
                this.crashes.pendingReports.clear();
            }
        }
    }
}
