/*
 * Stores one value under the fixed key "active_profile" in a PreferenceStore. The encoder turns
 * the value into a string on write, and the decoder turns the string back on read. Both accessors
 * ignore their object and property arguments.
 */
package unnamed;

public final class ActiveProfilePreference {
    public final PreferenceStore preferences;
    public final String key;
    public final Converter<Object, String> encoder;
    public final Converter<String, Object> decoder;

    public ActiveProfilePreference(PreferenceStore store) {
        this.preferences = store;
        this.key = "active_profile";
        this.encoder = (Converter<Object, String>) (Converter) ProfileEncoder.INSTANCE;
        this.decoder = (Converter<String, Object>) (Converter) ProfileDecoder.INSTANCE;
    }

    public final Object getValue(Object obj, ConfigEntry<?> property) {
        // The default handed to getString is the encoder's output for null, so a missing entry
        // decodes exactly like a stored null.
        String string = this.preferences.getString(this.key, this.encoder.convert(null));
        return this.decoder.convert(string);
    }

    public final void setValue(Object obj, ConfigEntry<?> property, Object value) {
        this.preferences.putString(this.key, this.encoder.convert(value));
    }
}
