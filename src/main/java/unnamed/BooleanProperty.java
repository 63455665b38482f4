/*
 * Provides a property type whose JSON form holds a boolean in "value".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A boolean property.
 */
public final class BooleanProperty extends ValueProperty<Boolean> {
    @Override
    protected Boolean readValue(JSONObject json) throws JSONException {
        // getBoolean throws JSONException when "value" is missing or is not a boolean.
        return json.getBoolean("value");
    }

    @Override
    public String getTypeName() {
        return "boolean";
    }
}
