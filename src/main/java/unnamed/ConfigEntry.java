package unnamed;

/**
 * A property that a delegate stores; the delegates take it as the property being read or written.
 */
public interface ConfigEntry<V> {
}
