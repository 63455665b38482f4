// Stand-in for the Flurry analytics SDK (not served by any registry): frame data written as JSON.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonPayload {
    JSONObject toJson() throws JSONException;
}
