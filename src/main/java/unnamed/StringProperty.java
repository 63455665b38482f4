/*
 * String-valued property: readValue takes the "value" member with getString, and the type tag it
 * writes and expects is "string".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A string property.
 */
public final class StringProperty extends ValueProperty<String> {
    @Override
    protected String readValue(JSONObject json) throws JSONException {
        return json.getString("value");
    }

    @Override
    public String getTypeName() {
        return "string";
    }
}
