/*
 * Collects bytes in a buffer that can be longer than its contents: position counts the bytes in
 * use, getArray returns a copy cut to that count, and setCapacity enlarges the buffer ahead of
 * writes.
 */
package unnamed;

import java.util.Arrays;

/**
 * Builds a byte[]: buffer holds position elements, and grows as they are added.
 */
public final class ByteArrayBuilder extends ArrayBuilder<byte[]> {
    public byte[] buffer;
    public int position;

    public ByteArrayBuilder(byte[] bufferWithData) {
        this.buffer = bufferWithData;
        this.position = bufferWithData.length;
        setCapacity(10);
    }

    @Override
    public byte[] getArray() {
        return Arrays.copyOf(buffer, position);
    }

    @Override
    public int getSize() {
        return position;
    }

    @Override
    public void setCapacity(int capacity) {
        if (buffer.length < capacity) {
            // A 4-byte buffer asked for 10 grows to max(10, 8) = 10 bytes, and asked for 6 it
            // grows to 8.
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }
}
