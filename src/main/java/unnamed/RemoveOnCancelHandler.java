package unnamed;

import kotlin.Unit;

public final class RemoveOnCancelHandler extends BaseEntry {
    public final ListNode continuation;

    public RemoveOnCancelHandler(ListNode node) {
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
