/*
 * Growable long buffer: the starting array counts as already filled, capacity only grows, and
 * getArray copies out exactly position elements.
 */
package unnamed;

import java.util.Arrays;

/**
 * Builds a long[]: buffer holds position elements, and grows as they are added.
 */
public final class LongArrayBuilder extends ArrayBuilder<long[]> {
    public long[] buffer;
    public int position;

    public LongArrayBuilder(long[] bufferWithData) {
        this.buffer = bufferWithData;
        this.position = bufferWithData.length;
        setCapacity(10);
    }

    @Override
    public long[] getArray() {
        return Arrays.copyOf(buffer, position);
    }

    @Override
    public int getSize() {
        return position;
    }

    @Override
    public void setCapacity(int capacity) {
        if (buffer.length < capacity) {
            // Doubles when that is enough: length 10 asked for 11 grows to 20, and an empty start
            // grows to 10.
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }
}
