package unnamed;

import android.app.Application;
import android.os.Handler;

/**
 * The state App Center's start-up works on: the application once configured, the thread and
 * handler its work runs on, and whether the SDK is enabled.
 */
public final class AppCenterCore {
    public Application application;
    public Thread mainThread;
    public Handler handler;
    public boolean enabled = true;
}
