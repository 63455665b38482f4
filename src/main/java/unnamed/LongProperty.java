/*
 * Reads the property's value with getLong from the "value" member and reports its type name as
 * long.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A long property.
 */
public final class LongProperty extends ValueProperty<Long> {
    @Override
    protected Long readValue(JSONObject json) throws JSONException {
        return json.getLong("value");
    }

    @Override
    public String getTypeName() {
        return "long";
    }
}
