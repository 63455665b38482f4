/*
 * MessageDigest registered under the name CRC that feeds its input into a CRC32 and returns the
 * 32-bit value as four bytes.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.zip.CRC32;

public final class CrcMessageDigest extends MessageDigest {
    public CRC32 crc = new CRC32();

    @Override
    public final void engineReset() {
        this.crc.reset();
    }

    @Override
    public final byte[] engineDigest() {
        long value = this.crc.getValue();
        // Bytes come out most significant first: a value of 0x12345678 gives 0x12, 0x34, 0x56,
        // 0x78.
        return new byte[]{(byte) ((int) ((-16777216 & value) >> 24)), (byte) ((int) ((16711680 & value) >> 16)), (byte) ((int) ((65280 & value) >> 8)), (byte) ((int) ((255 & value) >> 0))};
    }

    @Override
    public final void engineUpdate(byte b) {
        this.crc.update(b);
    }

    @Override
    public final void engineUpdate(byte[] input, int offset, int len) {
        this.crc.update(input, offset, len);
    }

    public CrcMessageDigest() {
        super("CRC");
    }
}
