/*
 * Coroutine body run by MainDesign.setClashRunning. It carries the design and the requested flag,
 * and when resumed it checks the incoming result and then sets the binding's running value. create
 * builds a fresh copy with the same two values for a given continuation, and invoke runs that copy
 * at once with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.fenvilor.app.vpn.design.MainDesign$setClashRunning$2", f = "MainDesign.kt", l = {}, m = "invokeSuspend")
public final class SetClashRunningCoroutine extends SuspendLambda implements Function2 {
    public final boolean running;
    public final MainDesign mainDesign;

    public SetClashRunningCoroutine(MainDesign mainDesign, boolean running, Continuation<? super SetClashRunningCoroutine> continuation) {
        // Arity 2 matches Function2: one argument plus the continuation.
        super(2, (Continuation) continuation);
        this.mainDesign = mainDesign;
        this.running = running;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance is made for each continuation, so the flag captured by this object is
        // reused and never changed.
        return (Continuation<Unit>) (Continuation) new SetClashRunningCoroutine(this.mainDesign, this.running, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetClashRunningCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes through throwOnFailure before the binding is touched.
        CoroutineUtilsKt.throwOnFailure(obj);
        // setClashRunning dispatches this through the main dispatcher, so the binding is updated
        // on that dispatcher.
        this.mainDesign.binding.setRunning(this.running);
        return Unit.INSTANCE;
    }
}
