package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The crash reports that wait for the user's confirmation (g), the app's crashes listener (n),
 * and the thread they are sent on (s posts to it).
 */
public final class CrashesCore {
    public final Map<Object, Object> g = new LinkedHashMap<>();
    public Object n = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int sent;

    public void s(Runnable runnable) {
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
                this.crashes.sent += this.crashes.g.size();
                this.crashes.g.clear();
            }
        }
    }
}
