/*
 * Guards for serializers that need the JSON tree: each check passes silently when given kotlinx's
 * JsonDecoder or JsonEncoder, and otherwise throws IllegalStateException naming the actual class
 * before any reading or writing starts.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

/**
 * JSON elements are read and written by the JSON format only.
 */
public final class JsonCodecVerifier {
    public static void verifyDecoder(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new IllegalStateException("This serializer can be used only with the JSON format, not " + decoder.getClass());
        }
    }

    public static void verifyEncoder(Encoder encoder) {
        if (!(encoder instanceof JsonEncoder)) {
            throw new IllegalStateException("This serializer can be used only with the JSON format, not " + encoder.getClass());
        }
    }
}
