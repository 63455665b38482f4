package unnamed;

import java.util.Arrays;

/**
 * Builds a long[]: a holds b elements, and grows as they are added.
 */
public final class s10 extends ArrayBuilder<long[]> {
    public long[] a;
    public int b;

    public s10(long[] bufferWithData) {
        this.a = bufferWithData;
        this.b = bufferWithData.length;
        setCapacity(10);
    }

    @Override
    public long[] getArray() {
        return Arrays.copyOf(a, b);
    }

    @Override
    public int getSize() {
        return b;
    }

    @Override
    public void setCapacity(int capacity) {
        if (a.length < capacity) {
            a = Arrays.copyOf(a, Math.max(capacity, a.length * 2));
        }
    }
}
