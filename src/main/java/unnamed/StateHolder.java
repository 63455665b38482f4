/*
 * Contract to set an E value, read the current one, and resolve values.
 */
package unnamed;

public interface StateHolder<E> {
    void setValue(E value);

    Object current();

    Outcome resolve(Object value);
}
