/*
 * Lock-free queue that keeps its items in a chain of Segment objects and always works on the
 * segment held in _cur. Each operation first tries the current segment; when that segment reports
 * itself closed or frozen, the operation swings _cur on to segment.next() and retries. Each CAS
 * loop stops once it succeeds or once another thread has already moved _cur past that segment, so
 * a stale segment is advanced past only once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");

    private volatile Object _cur = new Segment<>(8, false);

    public final boolean addLast(E e) {
        while (true) {
            Segment segment = (Segment) this._cur;
            int addLast = segment.addLast(e);
            // Result codes from addLast: 0 means added, 1 means advance and retry, and 2 makes the
            // method return false; any other code loops again without advancing.
            if (addLast == 0) {
                return true;
            }
            if (addLast != 1) {
                if (addLast == 2) {
                    return false;
                }
            } else {
                // the current segment is frozen: move _cur on to its successor and retry
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
                Segment next = segment.next();
                // The empty loop body retries the CAS only while _cur still holds this segment; if
                // another thread has already moved it, the loop stops.
                while (!atomicReferenceFieldUpdater.compareAndSet(this, segment, next) && atomicReferenceFieldUpdater.get(this) == segment) {
                }
            }
        }
    }

    public final void close() {
        while (true) {
            Segment segment = (Segment) this._cur;
            // When segment.close() returns false, the queue advances to the next segment and tries
            // to close again.
            if (segment.close()) {
                return;
            }
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            Segment next = segment.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, segment, next) && atomicReferenceFieldUpdater.get(this) == segment) {
            }
        }
    }

    public final E removeFirstOrNull() {
        while (true) {
            Segment segment = (Segment) this._cur;
            Object removeFirstOrNull = segment.removeFirstOrNull();
            // A CLOSED result from the segment makes the loop advance and retry; any other result,
            // null included, is returned.
            if (removeFirstOrNull != Segment.CLOSED) {
                return (E) removeFirstOrNull;
            }
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            Segment next = segment.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, segment, next) && atomicReferenceFieldUpdater.get(this) == segment) {
            }
        }
    }

    /**
     * Counts only the current segment, so the figure is a snapshot that may be out of date under
     * concurrent calls.
     */
    public final int size() {
        return ((Segment) this._cur).size();
    }
}
