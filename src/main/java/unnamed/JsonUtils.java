package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Reading and writing optional JSON members.
 */
public final class JsonUtils {
    /**
     * The long under key, or null when there is none.
     */
    public static Long readLong(JSONObject json, String key) throws JSONException {
        return json.has(key) ? json.getLong(key) : null;
    }

    /**
     * Writes key and value; a null value writes nothing.
     */
    public static void write(JSONStringer out, String key, Object value) throws JSONException {
        if (value != null) {
            out.key(key).value(value);
        }
    }

    /**
     * Writes the models as an array of objects under key; a null list writes nothing.
     */
    public static void writeObjectArray(JSONStringer out, String key, List<? extends JsonSerializable> models) throws JSONException {
        if (models != null) {
            out.key(key).array();
            for (JsonSerializable model : models) {
                out.object();
                model.toJson(out);
                out.endObject();
            }
            out.endArray();
        }
    }
}
