/*
 * Growable char buffer that starts full with the given data and hands out a copy trimmed to the
 * used part.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends ArrayBuilder<char[]> {
    public char[] buffer;
    public int size;

    public CharArrayBuilder(char[] bufferWithData) {
        this.buffer = bufferWithData;
        this.size = bufferWithData.length;
        setCapacity(10);
    }

    @Override
    public final char[] getArray() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override
    public final void setCapacity(int capacity) {
        // Grows to the larger of double the current length and the request. For example, length 4
        // asked for 5 becomes 8, and asked for 20 becomes 20; the constructor asks for 10, so a
        // 3-char array grows to 10.
        if (this.buffer.length < capacity) {
            char[] cArr = this.buffer;
            int toIndex = cArr.length * 2;
            if (capacity >= toIndex) {
                toIndex = capacity;
            }
            this.buffer = Arrays.copyOf(cArr, toIndex);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
