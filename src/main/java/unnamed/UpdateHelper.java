package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the update check's answer, {"v": version code, "n": version name, "u": file URL,
 * "s": size, "m": what changed}: a newer version than this app's is offered, once it is not ignored.
 */
public class UpdateHelper extends HttpRequest.Callback {
    @Override
    protected UpdateInfo parseJson(String json) {
        JSONObject answer;
        try {
            answer = new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
        if (answer.optInt("v", 0) <= AppConfig.INSTANCE.getVersion()) {
            return null;
        }
        UpdateInfo info = new UpdateInfo();
        info.newVersion = answer.optString("n");
        info.apkFileUrl = answer.optString("u");
        info.targetSize = answer.optString("s");
        info.updateLog = answer.optString("m");
        info.showIgnoreVersion = true;
        return info;
    }
}
