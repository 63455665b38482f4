// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// the SDK log, written to the Android log when enabled and at or above logLevel.
package unnamed;

import android.util.Log;

public final class FlurryLogger {
    public static boolean logEnabled = true;
    public static int logLevel = 5;

    public static void log(int level, String tag, String message) {
        if (logEnabled && level >= logLevel) {
            Log.println(level, tag, message);
        }
    }
}
