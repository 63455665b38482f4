package unnamed;

/**
 * Gives the text a list shows for one of its items.
 */
public interface TextFormatter<T> {
    CharSequence format(T item);
}
