/*
 * Base for analytics event logs whose JSON form carries a "type" member equal to getTypeName().
 * Subclasses extend fromJson and toJson for their own members.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * An analytics event log: getTypeName() is its "type" member.
 */
public abstract class BaseEvent implements LogEntry {
    public abstract String getTypeName();

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        // A JSON object whose "type" differs from this class's name is rejected; getString also
        // throws when the member is missing.
        if (!getTypeName().equals(json.getString("type"))) {
            throw new JSONException("Invalid type");
        }
    }

    @Override
    public void toJson(JSONStringer out) throws JSONException {
        out.key("type").value(getTypeName());
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the runtime class, so any two events of the same class are
        // equal.
        return this == other || (other != null && getClass() == other.getClass());
    }

    @Override
    public int hashCode() {
        return getTypeName().hashCode();
    }
}
