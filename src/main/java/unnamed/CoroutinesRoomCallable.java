/*
 * Suspend lambda that runs a stored Callable and returns its result. Exceptions from call, checked
 * ones included, propagate unchanged to the caller.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CoroutinesRoomCallable extends SuspendLambda implements Function2
{
    public final Callable<Object> callable;
    
    public CoroutinesRoomCallable(final Callable<Object> callable, final Continuation<? super CoroutinesRoomCallable> continuation) {
        super(2, (Continuation)continuation);
        this.callable = callable;
    }
    
    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // create copies the same callable into a new instance bound to the given continuation.
        return (Continuation<Unit>)(Continuation)new CoroutinesRoomCallable(this.callable, (Continuation)continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object continuation) {
        // invoke runs the callable directly on the current thread and returns its value without
        // ever suspending.
        try {
            final Callable<Object> callable = this.callable;
            new CoroutinesRoomCallable(callable, (Continuation)continuation);
            CoroutineUtilsKt.throwOnFailure(Unit.INSTANCE);
            return callable.call();
        }
        catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            // A failure result passed in on resume is rethrown before the callable runs.
            CoroutineUtilsKt.throwOnFailure(o);
            return this.callable.call();
        }
        catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
