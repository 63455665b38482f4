package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Helpers of the web commands: a small store, decoding a command's link, one-time flags, and
 * ending the app.
 */
public final class AppHelper {
    /** The commands' key/value store, kept in the "commands" preferences. */
    public static Store getStore() {
        return new Store(AppContext.getPrefsContext().getSharedPreferences("commands", Context.MODE_PRIVATE));
    }

    /** A command's link, sent as Base64 or as it is. */
    public static String decode(String data) {
        try {
            String decoded = new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
            return decoded.contains("://") ? decoded : data;
        } catch (IllegalArgumentException e) {
            return data;
        }
    }

    /** With set, raises the flag key and answers true; else answers whether it is raised. */
    public static boolean checkOrSetFlag(String key, boolean set) {
        Store store = getStore();
        if (set) {
            store.put(key, "1");
            return true;
        }
        return "1".equals(store.get(key, ""));
    }

    /** Closes the app's screens and ends its process. */
    public static void terminate() {
        for (Activity activity : new ArrayList<>(ActivityTracker.activities)) {
            activity.finish();
        }
        Process.killProcess(Process.myPid());
    }

    public static final class Store {
        private final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public Object get(String key, Object defaultValue) {
            Object value = preferences.getAll().get(key);
            return value != null ? value : defaultValue;
        }

        public void put(String key, String value) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
