package unnamed;

import java.util.UUID;

/**
 * The active profile as it is stored: its UUID's text, or "" for none.
 */
public final class ProfileEncoder implements Converter<Object, String> {
    public static final ProfileEncoder INSTANCE = new ProfileEncoder();

    @Override
    public String convert(Object value) {
        return value == null ? "" : ((UUID) value).toString();
    }
}
