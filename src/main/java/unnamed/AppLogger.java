package unnamed;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.utils.AppCenterLog;

import kotlin.comparisons.ComparisonsKt;

/**
 * Logging through App Center's log, and null-safe ordering of comparable values.
 */
public final class AppLogger {
    public static void d(String tag, String message) {
        AppCenterLog.debug(tag, message);
    }

    public static void error(String tag, String message) {
        AppCenterLog.error(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        AppCenterLog.error(tag, message, throwable);
    }

    /**
     * Whether analytics logging is on: App Center has been configured.
     */
    public static boolean isEnabled() {
        return AppCenter.isConfigured();
    }

    /**
     * Orders two values, null first.
     */
    public static int compareStrings(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
