/*
 * Reads a property's value as a JSON double under the "value" key and names its type "double".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A double property.
 */
public final class DoubleProperty extends ValueProperty<Double> {
    @Override
    protected Double readValue(JSONObject json) throws JSONException {
        return json.getDouble("value");
    }

    @Override
    public String getTypeName() {
        return "double";
    }
}
