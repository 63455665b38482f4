package unnamed;

/**
 * Marker type; its users read no member of it.
 */
public interface Item<T> {
}
