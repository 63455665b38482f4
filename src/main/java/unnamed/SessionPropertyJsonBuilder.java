/*
 * Extends the base session JSON with entries for a property name and value.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionPropertyJsonBuilder extends SessionJsonBuilder {
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();
        // Android's JSONObject.put with a null value removes the key instead of storing null, so
        // these two calls drop both keys if the base had set them.
        jsonObject.put("fl.session.property.param.name", null);
        jsonObject.put("fl.session.property.param.value", null);
        return jsonObject;
    }
}
