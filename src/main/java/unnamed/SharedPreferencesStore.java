/*
 * Passes each read straight to the wrapped SharedPreferences, which returns defaultValue when the
 * key is absent. Each write uses its own editor.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * A PreferenceStore over SharedPreferences.
 */
public final class SharedPreferencesStore implements PreferenceStore {
    private final SharedPreferences preferences;

    public SharedPreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return preferences.getStringSet(key, defaultValue);
    }

    /**
     * commit persists synchronously on the calling thread, so each put blocks until its value is
     * stored, and one put is never batched with another.
     */
    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    @Override
    public void putStringSet(String key, Set<String> value) {
        preferences.edit().putStringSet(key, value).commit();
    }
}
