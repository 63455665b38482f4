/*
 * An event with a UUID id and a list of typed properties that can be read from and written to
 * JSON. fromJson reads the base fields, then the id, then builds one TypedProperty subclass per
 * array element from its "type" string and lets that object read its own fields. toJson writes the
 * base fields, the id and the list. equals and hashCode combine the base class result with both
 * fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class TypedPropertiesEvent extends BaseEvent {

    public UUID id;
    public List<TypedProperty> typedProperties;

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void fromJson(final JSONObject json) throws JSONException {
        super.fromJson(json);
        // getString throws JSONException when "id" is absent; a malformed value makes
        // UUID.fromString throw IllegalArgumentException instead.
        id = UUID.fromString(json.getString("id"));
        final JSONArray tpsJSON = json.optJSONArray("typedProperties");
        // A missing "typedProperties" array leaves the field null rather than an empty list; an
        // empty array gives an empty list.
        List<TypedProperty> tps = null;
        if (tpsJSON != null) {
            tps = new ArrayList<>(tpsJSON.length());
            for (int i = 0; i < tpsJSON.length(); i++) {
                final JSONObject tpJSON = tpsJSON.getJSONObject(i);
                final String type = tpJSON.getString("type");
                final TypedProperty tp;
                // Five type names are accepted: boolean, dateTime, double, long and string. Any
                // other, e.g. "int", stops parsing with a JSONException and leaves typedProperties
                // unchanged, although id has already been set.
                if ("boolean".equals(type)) {
                    tp = new BooleanProperty();
                } else if ("dateTime".equals(type)) {
                    tp = new DateTimeProperty();
                } else if ("double".equals(type)) {
                    tp = new DoubleProperty();
                } else if ("long".equals(type)) {
                    tp = new LongProperty();
                } else if ("string".equals(type)) {
                    tp = new StringProperty();
                } else {
                    throw new JSONException(StringUtils.concat("Unsupported type: ", type));
                }
                tp.fromJson(tpJSON);
                tps.add(tp);
            }
        }
        typedProperties = tps;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void toJson(final JSONStringer stringer) throws JSONException {
        super.toJson(stringer);
        // The UUID object is passed as is; JSONStringer writes values that are not JSON types in
        // their toString form.
        stringer.key("id").value(id);
        JsonUtils.writeObjectArray(stringer, "typedProperties", typedProperties);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass never equals this one.
        if (other == null || TypedPropertiesEvent.class != other.getClass()) {
            return false;
        }

        if (!super.equals(other)) {
            return false;
        }

        final TypedPropertiesEvent that = (TypedPropertiesEvent) other;

        // A null id equals only a null id. typedProperties follows the same rule below, with list
        // equality comparing elements in order.
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        //noinspection SimplifiableIfStatement
        if (typedProperties != null) {
            return typedProperties.equals(that.typedProperties);
        }
        return that.typedProperties == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Null fields contribute 0, which keeps hashCode consistent with equals.
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (typedProperties != null ? typedProperties.hashCode() : 0);
        return result;
    }

    @Override
    public final String getTypeName() {
        return "event";
    }
}
