/*
 * Removes a linked-list node from its list when either a completion or a cancellation arrives;
 * both invoke and onCancel ignore the cause and call remove on the stored node.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemoveOnCancelHandler extends BaseEntry {
    public final LockFreeLinkedListNode continuation;

    public RemoveOnCancelHandler(LockFreeLinkedListNode node) {
        this.continuation = node;
    }

    @Override
    public void invoke(Throwable cause) {
        continuation.remove();
    }

    @Override
    public Object onCancel(Object cause) {
        continuation.remove();
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "RemoveOnCancel[" + continuation + ']';
    }
}
