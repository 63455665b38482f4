/*
 * A one-shot coroutine body for a numbered link. create and invoke build a fresh instance with the
 * same number and design, then run invokeSuspend. invokeSuspend rethrows a failed resume result
 * and otherwise offers one MainAction to the design's request channel, found by its offset from
 * QACTION1 in the enum order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

/**
 * The numbered link n of the main screen's markup: it sends quick action n (QACTION1 to 5)
 * as the design's request; other numbers have no action.
 */
@DebugMetadata(c = "com.fenvilor.app.vpn.design.MainDesign$1$1", f = "MainDesign.kt", l = {}, m = "invokeSuspend")
public final class LinkActionCoroutine extends SuspendLambda implements Function2 {
    public final int number;
    public final MainDesign design;

    public LinkActionCoroutine(int number, MainDesign design, Continuation<? super LinkActionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.number = number;
        this.design = design;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LinkActionCoroutine(number, design, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        return ((LinkActionCoroutine) (Continuation) create(o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtilsKt.throwOnFailure(result);
        // Link 3 maps to QACTION1's ordinal plus 2, which is QACTION3, so the five quick actions
        // must stay consecutive in the enum.
        if (number <= 5) {
            design.requests.offer(MainDesign.MainAction.values()[MainDesign.MainAction.QACTION1.ordinal() + number - 1]);
        }
        return Unit.INSTANCE;
    }
}
