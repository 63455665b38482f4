/*
 * Suspend block that writes a mode summary string into a MainDesign's binding. invoke copies the
 * block through create with the given completion and runs the copy at once with Unit.
 * invokeSuspend never suspends, so the summary is set and Unit returned in one step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.fenvilor.app.vpn.design.MainDesign$setModeSummary$2", f = "MainDesign.kt", l = {}, m = "invokeSuspend")
public final class ModeSummaryCoroutine extends SuspendLambda implements Function2 {
    public final MainDesign design;
    public final String summary;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result rethrows its exception before the binding is touched.
        CoroutineUtilsKt.throwOnFailure(result);
        this.design.binding.setModeSummary(this.summary);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ModeSummaryCoroutine) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ModeSummaryCoroutine(MainDesign design, String summary, Continuation<? super ModeSummaryCoroutine> completion) {
        super(2, (Continuation) completion);
        this.design = design;
        this.summary = summary;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The first argument is ignored; the copy keeps the same design and summary.
        return (Continuation<Unit>) (Continuation) new ModeSummaryCoroutine(this.design, this.summary, (Continuation) completion);
    }
}
