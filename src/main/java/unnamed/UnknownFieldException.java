/*
 * Serialization error for an unrecognized field index. Its message is "An unknown field for index
 * " followed by the number. The two-argument form uses the given message and ignores the int.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int i) {
        super(StringUtils.concat("An unknown field for index ", Integer.valueOf(i)));
    }

    public UnknownFieldException(String str, int i) {
        super(str);
    }
}
