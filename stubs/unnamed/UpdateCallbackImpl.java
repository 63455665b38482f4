// Stand-in for the update library com.vector.update_app (not served by any registry): the answer
// of the update check's GET, handed to the app's callback.
package unnamed;

public class UpdateCallbackImpl implements HttpUtil.GetCallback {
    private final HttpRequest request;
    private final HttpRequest.Callback callback;

    public UpdateCallbackImpl(HttpRequest request, HttpRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onResponse(String result) {
        UpdateInfo info;
        try {
            info = callback.parseJson(result);
        } catch (RuntimeException e) {
            callback.noNewApp(String.valueOf(e.getMessage()));
            return;
        }
        if (info == null || request.isIgnored(info)) {
            callback.noNewApp("no new version");
        } else {
            callback.hasNewApp(info, request);
        }
    }

    @Override
    public void onError(String error) {
        callback.noNewApp(error);
    }
}
