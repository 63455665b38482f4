package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A channel that elements can be sent to.
 */
public interface NonSuspendingSendChannel<E> {

    /**
     * Sends the specified element to this channel.
     */
    Object send(E e, Continuation<? super Unit> continuation);

    /**
     * Closes this channel with the given cause.
     */
    boolean close(Throwable cause);

    /**
     * Adds the specified element to this channel.
     */
    Object offer(E element);
}
