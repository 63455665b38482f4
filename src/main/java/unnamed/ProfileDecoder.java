package unnamed;

import java.util.UUID;

/**
 * The stored active profile read back: its UUID, or null for "".
 */
public final class ProfileDecoder implements Converter<String, Object> {
    public static final ProfileDecoder INSTANCE = new ProfileDecoder();

    @Override
    public Object convert(String text) {
        return text == null || text.isEmpty() ? null : UUID.fromString(text);
    }
}
