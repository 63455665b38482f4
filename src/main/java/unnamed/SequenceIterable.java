/*
 * Adapts a TypedIterable to Iterable so it works in for-each loops. Each iterator() call goes
 * straight to the wrapped object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceIterable implements Iterable<Object>, KMappedMarker {
    public final TypedIterable sequence;

    public SequenceIterable(TypedIterable sequence) {
        this.sequence = sequence;
    }

    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
