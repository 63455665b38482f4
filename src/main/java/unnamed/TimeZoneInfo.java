/*
 * JSON-serializable holder for a time zone string stored under the key "tz". Equality and hash
 * follow that string, and two null values count as equal.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class TimeZoneInfo implements JsonSerializable {

    public String timeZone;

    public TimeZoneInfo(String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public final void fromJson(JSONObject json) {
        // A missing tz key sets timeZone to null instead of keeping the previous value.
        timeZone = json.optString("tz", null);
    }

    @Override
    public final void toJson(JSONStringer out) throws JSONException {
        JsonUtils.write(out, "tz", timeZone);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        // Requires an exact class match, so only TimeZoneInfo instances can compare equal.
        if (obj == null || TimeZoneInfo.class != obj.getClass()) return false;

        TimeZoneInfo that = (TimeZoneInfo) obj;

        return (timeZone != null ? timeZone.equals(that.timeZone) : that.timeZone == null);
    }

    @Override
    public final int hashCode() {
        return timeZone != null ? timeZone.hashCode() : 0;
    }
}
