package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * A string property.
 */
public final class StringProperty extends TypedProperty {
    public String value;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        this.value = json.getString("value");
    }

    @Override
    public void toJson(JSONStringer out) throws JSONException {
        super.toJson(out);
        out.key("value").value(this.value);
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && Objects.equals(this.value, ((StringProperty) other).value);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(this.value);
    }

    @Override
    public String getTypeName() {
        return "string";
    }
}
