package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

public final class PermissionHelper {
    /**
     * Whether the user should be told why the app needs to write storage, before it asks again.
     */
    public static boolean shouldShowRationale(Context context) {
        return context instanceof Activity && ActivityCompat.shouldShowRequestPermissionRationale(
                (Activity) context, "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
