package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * A model read from a JSON object and written as members of the object being written.
 */
public interface JsonSerializable {
    void fromJson(JSONObject json) throws JSONException;

    void toJson(JSONStringer out) throws JSONException;
}
