/*
 * A typed property that holds a date under the JSON key "value" and has the type name "dateTime".
 * Reading and writing first let TypedProperty handle its shared fields, then convert the date
 * through DateConverter.
 */
package unnamed;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class DateTimeProperty extends TypedProperty {

	public Date value;

	@Override
	public void fromJson(JSONObject jsonObject) throws JSONException {
		super.fromJson(jsonObject);
		// org.json's getString throws JSONException when "value" is missing.
		this.value = DateConverter.parse(jsonObject.getString("value"));
	}

	@Override
	public void toJson(JSONStringer stringer) throws JSONException {
		super.toJson(stringer);
		stringer.key("value").value(DateConverter.format(this.value));
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		// Requires an exact class match, so instances of a subclass never compare equal.
		if (other == null || DateTimeProperty.class != other.getClass()) return false;
		if (!super.equals(other)) return false;
		DateTimeProperty that = (DateTimeProperty) other;
		// Two null dates count as equal.
		return this.value != null ? this.value.equals(that.value) : that.value == null;
	}
	
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (this.value != null ? this.value.hashCode() : 0);
		return result;
	}

	@Override
	public String getTypeName() {
		return "dateTime";
	}
}
