/*
 * Turns each byte into two characters of HEX_DIGITS, high nibble first; the & 0xf after the shift
 * drops sign bits, so byte 0xA7 (-89) gives "a7".
 */
package unnamed;

/**
 * Bytes as lower-case hex.
 */
public final class HexEncoder {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static String encode(byte[] bytes) {
        char[] hex = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            hex[2 * i] = HEX_DIGITS[(bytes[i] >> 4) & 0xf];
            hex[2 * i + 1] = HEX_DIGITS[bytes[i] & 0xf];
        }
        return new String(hex);
    }
}
