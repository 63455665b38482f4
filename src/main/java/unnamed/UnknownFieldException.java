package unnamed;

public class UnknownFieldException extends SerialException {
    public UnknownFieldException(int i) {
        super(ObjectUtils.concat("An unknown field for index ", Integer.valueOf(i)));
    }

    /**
     * This message does not include the index.
     */
    public UnknownFieldException(String str, int i) {
        super(str);
    }
}
