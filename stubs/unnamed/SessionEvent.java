// Stand-in for the Flurry analytics SDK (not served by any registry): base of session frame data,
// which subclasses fill in.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SessionEvent implements JsonPayload {
    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject();
    }
}
