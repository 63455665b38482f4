package unnamed;

import java.util.ArrayDeque;

/**
 * The store behind LockFreeQueue: a locked deque that never fills up or freezes, so addLast
 * answers 0 (added) or 2 (closed), and removeFirstOrNull never answers CLOSED.
 */
public final class Segment<E> {
    public static final Object CLOSED = new Object();

    private final ArrayDeque<E> items;
    private boolean closed;

    public Segment(int capacity, boolean singleConsumer) {
        this.items = new ArrayDeque<>(capacity);
    }

    public synchronized int addLast(E element) {
        if (this.closed) {
            return 2;
        }
        this.items.addLast(element);
        return 0;
    }

    public synchronized boolean close() {
        this.closed = true;
        return true;
    }

    public synchronized Object removeFirstOrNull() {
        return this.items.pollFirst();
    }

    public Segment<E> next() {
        return this;
    }

    public synchronized int size() {
        return this.items.size();
    }
}
