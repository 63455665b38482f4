package unnamed;

import java.util.Map;

/**
 * A row that shows a map value.
 */
public interface ValueView<K, V> {
    void setValue(Map<K, V> value);
}
