/*
 * Runs one HTTP request with AsyncTask. onPreExecute registers the task with the tracker.
 * doInBackground builds and sends the request, then returns either a ResponseHead or the Exception
 * it caught, as a single Object. onPostExecute unregisters the task and sorts that Object into the
 * callback's success or failure; onCancelled only unregisters it. The payload source sees the URL
 * and a copy of the headers before the connection opens.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * One HTTP call on a background thread: sends the payload's body (gzipped when compression is on),
 * reads the answer, and reports a 2xx answer as success and anything else as failure.
 */
public class NetworkCallTask extends AsyncTask<Void, Void, Object> {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final NetworkClient.PayloadSource payloadSource;
    public final CallCallback callback;
    public final Tracker tracker;
    public final boolean compressionEnabled;

    public NetworkCallTask(String url, String method, Map<String, String> headers, NetworkClient.PayloadSource payloadSource,
                           CallCallback callback, Tracker tracker, boolean compressionEnabled) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.payloadSource = payloadSource;
        this.callback = callback;
        this.tracker = tracker;
        this.compressionEnabled = compressionEnabled;
    }

    @Override
    protected void onPreExecute() {
        this.tracker.onStart(this);
    }

    @Override
    protected Object doInBackground(Void... params) {
        try {
            URL target = new URL(this.url);
            // Copied so that onBeforeCalling can add or change headers for this call without
            // touching the map the caller passed in.
            Map<String, String> requestHeaders = new HashMap<>(this.headers);
            String body = null;
            if (this.payloadSource != null) {
                // Called before any header is applied, so whatever it puts into requestHeaders is
                // sent by the loop below.
                this.payloadSource.onBeforeCalling(target, requestHeaders);
                body = this.payloadSource.buildRequestBody();
            }
            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            connection.setRequestMethod(this.method);
            for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                if (this.compressionEnabled) {
                    ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                    // Closing the GZIP stream writes its trailer, so zipped is read only after
                    // this try block ends.
                    try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                        gzip.write(bytes);
                    }
                    bytes = zipped.toByteArray();
                    connection.setRequestProperty("Content-Encoding", "gzip");
                }
                // getOutputStream throws on an HttpURLConnection that was not set for output, so
                // this has to come first.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int status = connection.getResponseCode();
            // Statuses of 400 and up carry their body on the error stream. getErrorStream may
            // return null, which leaves the body empty.
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                if (in != null) {
                    in.transferTo(answer);
                }
                Map<String, String> responseHeaders = new HashMap<>();
                for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                    // The status line is listed under a null key, so it is skipped. For a repeated
                    // header only the first value is kept.
                    if (header.getKey() != null && !header.getValue().isEmpty()) {
                        responseHeaders.put(header.getKey(), header.getValue().get(0));
                    }
                }
                return new ResponseHead(status, answer.toString(StandardCharsets.UTF_8.name()), responseHeaders);
            } finally {
                // Runs after the ResponseHead is built, and also when reading the answer throws.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Every Exception, from a malformed URL to a JSONException from the body builder,
            // becomes the result instead of propagating.
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        this.tracker.onFinish(this);
        // status / 100 == 2 accepts 200 through 299. For example, 204 gives 2 and succeeds, while
        // 302 gives 3 and fails with the answer body as the message.
        if (result instanceof ResponseHead && ((ResponseHead) result).status / 100 == 2) {
            this.callback.onCallSucceeded((ResponseHead) result);
        } else if (result instanceof ResponseHead) {
            this.callback.onCallFailed(new Exception("HTTP " + ((ResponseHead) result).status + ": " + ((ResponseHead) result).message));
        } else {
            this.callback.onCallFailed((Exception) result);
        }
    }

    @Override
    protected void onCancelled(Object result) {
        // A cancelled task gets this call instead of onPostExecute, so it must leave the tracker
        // here, and the callback is not told.
        this.tracker.onFinish(this);
    }

    /**
     * Keeps track of the calls under way.
     */
    public interface Tracker {
        /**
         * Called on the main thread before the background work starts.
         */
        void onStart(NetworkCallTask task);

        /**
         * Called once per task, whether it finished or was cancelled.
         */
        void onFinish(NetworkCallTask task);
    }
}
