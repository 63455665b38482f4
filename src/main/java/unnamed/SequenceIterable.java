package unnamed;

import java.util.Iterator;

public final class SequenceIterable implements Iterable<Object>, MappedMarker {
    public final ItemSequence sequence;

    public SequenceIterable(ItemSequence sequence) {
        this.sequence = sequence;
    }

    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        // Each call asks the sequence for a new iterator, so iterating more than once works only
        // if the sequence allows it.
        return sequence.iterator();
    }
}
