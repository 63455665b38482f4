package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Hashing {
    /**
     * The SHA-256 digest of the text, in lower-case hex (64 characters).
     */
    public static String hash(String text) throws NoSuchAlgorithmException {
        return HexEncoder.encode(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }
}
