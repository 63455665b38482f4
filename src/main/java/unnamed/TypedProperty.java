/*
 * Base of the typed event properties. fromJson and toJson handle the shared "type" and "name"
 * members, and subclasses extend both for their own data. Equality needs the same class and the
 * same key.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * A named event property whose JSON "type" member says which subclass holds its value.
 */
public abstract class TypedProperty implements JsonSerializable {
    public String key;

    public abstract String getTypeName();

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        // The type is checked before the name is read, so a mismatch throws without changing key.
        if (!getTypeName().equals(json.getString("type"))) {
            throw new JSONException("Invalid type");
        }
        // getString throws JSONException when "name" is absent.
        this.key = json.getString("name");
    }

    @Override
    public void toJson(JSONStringer out) throws JSONException {
        out.key("type").value(getTypeName());
        out.key("name").value(this.key);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing classes rather than using instanceof means a subclass never equals its parent,
        // even with the same key.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TypedProperty that = (TypedProperty) other;
        // Two null keys count as equal.
        return this.key != null ? this.key.equals(that.key) : that.key == null;
    }

    @Override
    public int hashCode() {
        // Hash example: a null key gives 31 times the type name's hash.
        return 31 * getTypeName().hashCode() + (this.key != null ? this.key.hashCode() : 0);
    }
}
