package unnamed;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.Iterator;

/**
 * An insertion-ordered map that may change while it is walked; entryIterator also sees entries
 * added during the walk.
 */
public class LinkedEntryMap<K, V> extends SafeIterableMap<K, V> {
    public EntryIterator entryIterator() {
        return new EntryIterator(iteratorWithAdditions());
    }

    public static final class EntryIterator implements Iterator<Object> {
        private final Iterator<?> entries;

        EntryIterator(Iterator<?> entries) {
            this.entries = entries;
        }

        @Override
        public boolean hasNext() {
            return entries.hasNext();
        }

        @Override
        public Object next() {
            return entries.next();
        }
    }
}
