// Stand-in for the update library com.vector.update_app (not served by any registry):
// the HTTP access the library asks of the app: a GET for the update text, and a download.
package unnamed;

import java.util.Map;

public interface HttpUtil {
    void asyncGet(String url, Map<String, String> params, GetCallback callback);

    void download(String url, String saveDir, String fileName, DownloadCallback callback);

    /** Gets the answer of a GET, or why there is none. */
    interface GetCallback {
        void onResponse(String result);

        void onError(String error);
    }

    /** Follows a download. */
    interface DownloadCallback {
    }
}
