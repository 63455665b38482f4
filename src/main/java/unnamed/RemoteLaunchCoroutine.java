/*
 * Runs RemoteRunner.run on the shared RemoteRunner instance as a two-argument suspend lambda, so
 * the VPN service stays bound for as long as this coroutine lives. create makes a fresh instance
 * for each launch, and invoke starts that instance with Unit. invokeSuspend is a two-state
 * machine: label 0 starts the call, and any other label means the call has ended.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

/**
 * The main process's start-up coroutine: it runs the connection to the VPN service.
 */
@DebugMetadata(c = "com.fenvilor.app.vpn.MainApplication$onCreate$1", f = "MainApplication.kt", l = {}, m = "invokeSuspend")
public final class RemoteLaunchCoroutine extends SuspendLambda implements Function2 {
    public int label;

    public RemoteLaunchCoroutine(Continuation<? super RemoteLaunchCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoteLaunchCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        return ((RemoteLaunchCoroutine) (Continuation) create(o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                CoroutineUtilsKt.throwOnFailure(result);
                // label becomes 1 before the call, so a later resume of this continuation goes to
                // the default branch and finishes instead of starting the work again.
                this.label = 1;
                Object value = RemoteRunner.run(RemoteRunner.instance, this);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                return Unit.INSTANCE;
            default:
                CoroutineUtilsKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }
}
