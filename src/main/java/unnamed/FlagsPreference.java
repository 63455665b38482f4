/*
 * Reads and writes one typed value in the SharedPreferences that AppConfig.preferencesHolder
 * supplies. The accessor is chosen by the runtime type of the default on read and of the value on
 * write. getValue and setValue let an instance serve as a property delegate and only forward to
 * get and set.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * One value in the "flags" preferences, under key, with a default whose type (Integer, Long,
 * String, Boolean or an enum, kept by name) is the value's type.
 */
public final class FlagsPreference<T> {
    public final String key;
    public final T defaultValue;

    public FlagsPreference(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        SharedPreferences preferences = AppConfig.preferencesHolder.getValue();
        Object value;
        // A default that is not an Integer, Long, Boolean or Enum is cast to String, so any other
        // type throws ClassCastException here.
        if (defaultValue instanceof Integer) {
            value = preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            value = preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Enum) {
            Enum<?> fallback = (Enum<?>) defaultValue;
            // Enums are stored by name; a stored name that no constant has makes valueOf throw
            // IllegalArgumentException.
            value = Enum.valueOf(fallback.getDeclaringClass(), preferences.getString(key, fallback.name()));
        } else {
            value = preferences.getString(key, (String) defaultValue);
        }
        return (T) value;
    }

    public void set(T value) {
        SharedPreferences.Editor editor = AppConfig.preferencesHolder.getValue().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Enum) {
            editor.putString(key, ((Enum<?>) value).name());
        } else {
            editor.putString(key, (String) value);
        }
        // apply writes to disk asynchronously, but a get right after already sees the new value in
        // memory.
        editor.apply();
    }

    /** The value, as the delegate of a property of thisRef. */
    public T getValue(Object thisRef, ConfigEntry<?> property) {
        return get();
    }

    public void setValue(Object thisRef, ConfigEntry<?> property, T value) {
        set(value);
    }
}
