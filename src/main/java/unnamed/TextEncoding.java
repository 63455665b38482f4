package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset the app's texts are stored in.
 */
public final class TextEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
