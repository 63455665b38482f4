/*
 * Minimal interface for anything that can hand out a typed iterator.
 */
package unnamed;

import java.util.Iterator;

public interface TypedIterable<T>
{
    Iterator<T> iterator();
}
