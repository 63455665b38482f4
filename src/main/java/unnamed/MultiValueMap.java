/*
 * Map from each key to a list of values. put appends to the key's list and creates the list on
 * first use. entries flattens every list into one key-value pair per stored value, including
 * duplicates.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MultiValueMap<K, V> {

   // field

   public final HashMap<K, List<V>> map = new HashMap<>();

   // query

   public final Collection<Map.Entry<K, V>> entries() {
      Collection<Map.Entry<K, V>> result = new ArrayList<>();
      for (Map.Entry<K, List<V>> entry : map.entrySet()) {
         for (V value : entry.getValue()) {
            result.add(new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), value));
         }
      }
      return result;
   }

   // action

   public final List<V> getOrCreateList(K key, boolean forceCreate) {
      List<V> list = map.get(key);
      // Without forceCreate, a missing key returns null and the map is left unchanged.
      if (forceCreate && (list == null)) {
         list = new ArrayList<>();
         map.put(key, list);
      }
      return list;
   }

   public final void put(K key, V value) {
      // Null keys are dropped silently, while null values are stored.
      if (key == null) {
         return;
      }
      getOrCreateList(key, true).add(value);
   }

}
