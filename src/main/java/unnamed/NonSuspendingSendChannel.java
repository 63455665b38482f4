package unnamed;

import kotlin.Unit;

/**
 * A channel that elements can be sent to.
 */
public interface NonSuspendingSendChannel<E> {

    /**
     * Sends the specified element to this channel.
     */
    Object send(E e, cf<? super Unit> continuation);

    /**
     * Closes this channel with the given cause.
     */
    boolean close(Throwable cause);

    /**
     * Adds the specified element to this channel.
     */
    Object offer(E element);
}
