/*
 * Serializable box for one publicly writable value, which prints as that value's string form.
 */
package unnamed;

import java.io.Serializable;

/**
 * Holds a single mutable value.
 */
public final class ValueHolder<T> implements Serializable {
    public T value;

    public ValueHolder() {

    }

    @Override
    public final String toString() {
        // Yields "null" when no value is set.
        return String.valueOf(this.value);
    }
}
