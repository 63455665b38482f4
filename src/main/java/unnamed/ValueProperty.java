/*
 * Adds a value member to TypedProperty. It reads and writes after the base class's type and name,
 * and includes the value in equality and the hash.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * A typed property whose value is a plain JSON value under "value".
 */
public abstract class ValueProperty<T> extends TypedProperty {
    public T value;

    protected abstract T readValue(JSONObject json) throws JSONException;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        // Runs after super.fromJson, so the value is read only once the type has matched.
        this.value = readValue(json);
    }

    @Override
    public void toJson(JSONStringer out) throws JSONException {
        super.toJson(out);
        out.key("value").value(this.value);
    }

    @Override
    public boolean equals(Object other) {
        // The cast happens only when super.equals has passed, which means other is non-null and of
        // the same class; && stops evaluation before the cast otherwise.
        return super.equals(other) && Objects.equals(this.value, ((ValueProperty<?>) other).value);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(this.value);
    }
}
