// Stand-in for the update library com.vector.update_app (not served by any registry):
// the downloaded file of an update, and installing it.
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public final class DownloadUtils {
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The file an update is downloaded to: its URL's file name, or the version's, in targetPath. */
    public static File getApkFile(UpdateInfo info) {
        String url = info.apkFileUrl == null ? "" : info.apkFileUrl;
        String name = url.endsWith(".apk") ? url.substring(url.lastIndexOf('/') + 1) : info.newVersion + ".apk";
        return new File(info.targetPath, name);
    }

    public static boolean exists(UpdateInfo info) {
        File file = getApkFile(info);
        return file.isFile() && file.length() > 0;
    }

    public static Intent getInstallIntent(Context context, File apk) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
        return new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static void installApp(Context context, File apk) {
        context.startActivity(getInstallIntent(context, apk));
    }

    public static boolean isAppOnForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())
                        && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }
}
