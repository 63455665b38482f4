package unnamed;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The notice the main screen shows: the last one the background task fetched (TaskRunner), and
 * the version of the notice the user last dismissed.
 */
public final class NoticeConfig {
    public static final NoticeConfig INSTANCE = new NoticeConfig();
    public static final FlagsPreference<String> cached = new FlagsPreference<>("notice", "");
    public static final FlagsPreference<String> lastVersion = new FlagsPreference<>("notice_version", "");
    public static JSONObject notice;

    /** Reads the fetched notice; none when nothing was fetched. */
    public final void load(Activity activity) throws JSONException {
        String text = cached.get();
        notice = text.isEmpty() ? null : new JSONObject(text);
    }
}
