package unnamed;

import android.net.Uri;
import android.widget.Toast;

import com.fenvilor.app.vpn.MainActivity;

/**
 * The update check when its address is the file itself: the file is downloaded and installed
 * as it is, and a failure is told on the main screen.
 */
public final class InstallCallback extends HttpRequest.Callback {
    public final MainActivity activity;

    public InstallCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected UpdateInfo parseJson(String url) {
        UpdateInfo info = new UpdateInfo();
        info.apkFileUrl = url;
        info.newVersion = Uri.parse(url).getLastPathSegment();
        info.dismissOnDownload = true;
        return info;
    }

    @Override
    protected void noNewApp(String error) {
        Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
    }
}
