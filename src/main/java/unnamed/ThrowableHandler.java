/*
 * Node for a lock-free linked list that also serves as a function taking a Throwable; subclasses
 * implement handleThrowable.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class ThrowableHandler extends LockFreeLinkedListNode implements Converter<Throwable, Unit> {
    public abstract void handleThrowable(Throwable e);
}
