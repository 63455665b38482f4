package unnamed;

import java.io.Closeable;
import java.net.URL;
import java.util.Map;

import org.json.JSONException;

import com.microsoft.appcenter.http.ServiceCall;

/**
 * Makes asynchronous HTTP calls; close() cancels those under way.
 */
public interface NetworkClient extends Closeable {
    void reopen();

    @Override
    void close();

    ServiceCall createCall(String url, String method, Map<String, String> headers, PayloadSource payloadSource, CallCallback callback);

    /**
     * Gives the body of a call, and sees its URL and headers just before it is sent.
     */
    interface PayloadSource {
        String buildRequestBody() throws JSONException;

        void onBeforeCalling(URL url, Map<String, String> headers);
    }
}
