// Stand-in for the update library com.vector.update_app (not served by any registry): the update
// check. It asks the app's HttpUtil for the update text, lets the app's callback read it, and shows
// UpdateDialogFragment for a newer version that the user has not ignored.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.HashMap;

public class HttpRequest {
    public final Activity activity;
    public final String path;
    public final HttpUtil client;

    HttpRequest(HttpRequestBuilder builder) {
        this.activity = builder.activity;
        this.path = builder.path;
        this.client = builder.client;
    }

    /** Asks for the update text; the callback hears of a newer version or of none. */
    public void enqueue(Callback callback) {
        client.asyncGet(path, new HashMap<>(), new UpdateCallbackImpl(this, callback));
    }

    /** Shows the update dialog for info, unless one is already showing. */
    public void showDialog(UpdateInfo info) {
        if (UpdateDialogFragment.isShowing || activity.isFinishing()) {
            return;
        }
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        info.targetPath = (dir != null ? dir : new File(activity.getCacheDir(), "download")).getPath();
        info.httpManager = client;
        Bundle args = new Bundle();
        args.putSerializable("update_dialog_values", info);
        UpdateDialogFragment dialog = new UpdateDialogFragment();
        dialog.setArguments(args);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "update_dialog");
    }

    boolean isIgnored(UpdateInfo info) {
        String ignored = activity.getSharedPreferences("update_app_config.xml", Context.MODE_PRIVATE)
                .getString("ignore_version", null);
        return info.showIgnoreVersion && info.newVersion != null && info.newVersion.equals(ignored);
    }

    public static class HttpRequestBuilder {
        public Activity activity;
        public String path;
        public HttpUtil client;

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }

    /** What the app does with the update text. */
    public abstract static class Callback {
        /** The newer version the text names, or null when there is none. */
        protected abstract UpdateInfo parseJson(String json);

        protected void hasNewApp(UpdateInfo info, HttpRequest request) {
            request.showDialog(info);
        }

        protected void noNewApp(String error) {
        }
    }
}
