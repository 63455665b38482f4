/*
 * Iterable over source in comparator order: each iterator() call collects the source into a list,
 * sorts it and iterates that list. Lists of zero or one element skip the sort, and the sort is
 * stable, so equal elements keep their source order.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class SortedIterable
  implements TypedIterable<Object>
{
  public final TypedIterable<Object> source;
  public final Comparator<Object> comparator;
  
  @Override
  public final Iterator<Object> iterator()
  {
    List list = SequenceUtils.collectToList(source);
    Comparator<Object> order = comparator;
    if (list.size() > 1) {
      Collections.sort(list, order);
    }
    return list.iterator();
  }
  
  public SortedIterable(TypedIterable<Object> source, Comparator<Object> comparator)
  {
    this.source = source;
    this.comparator = comparator;
  }
}
