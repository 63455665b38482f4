// Stand-in for the Flurry analytics SDK (not served by any registry): session property frame data,
// one parameter name and value.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionJsonBuilder implements JsonPayload {
    public String paramName = "";
    public String paramValue = "";

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("fl.session.property.param.name", this.paramName);
        json.put("fl.session.property.param.value", this.paramValue);
        return json;
    }
}
