/*
 * Index-addressed array of references that grows when written past its end; reading past the end
 * returns null instead of throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray<T> {
    private volatile AtomicReferenceArray<T> array;

    public GrowableArray(int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final T get(int index) {
        AtomicReferenceArray<T> array = this.array;
        if (index < array.length()) {
            return array.get(index);
        }
        return null;
    }

    public final void set(int index, T element) {
        AtomicReferenceArray<T> array = this.array;
        int size = array.length();
        if (index < size) {
            array.set(index, element);
        } else {
            int newSize = index + 1;
            // The new length is the larger of twice the old length and index + 1. Length 4 gives 8
            // for index 5 and 21 for index 20; a length of 0 grows to index + 1.
            AtomicReferenceArray<T> newArray = new AtomicReferenceArray<>(newSize < size * 2 ? size * 2 : newSize);
            for (int i = 0; i < size; ++i) {
                newArray.set(i, array.get(i));
            }
            newArray.set(index, element);
            this.array = newArray;
        }
    }

    /**
     * Reports the capacity, empty slots included, not the number of stored elements.
     */
    public final int size() {
        return this.array.length();
    }
}
