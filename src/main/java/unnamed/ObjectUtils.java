package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.core.content.ContextCompat;

import com.fenvilor.app.vpn.service.ClashVpnService;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Null-safe comparisons and small helpers shared by many classes.
 */
public final class ObjectUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static String messageOf(String message, Object value) {
        return message + value;
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

    /**
     * Starts the VPN service, or first asks the user to let the app run a VPN; once allowed, the
     * next call starts it.
     */
    public static void startVpn(Context context) {
        Intent consent = VpnService.prepare(context);
        if (consent != null) {
            context.startActivity(consent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        ContextCompat.startForegroundService(context, new Intent(context, ClashVpnService.class));
    }
}
