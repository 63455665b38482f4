/*
 * Runs a Callable inside a coroutine and passes its outcome to a separate waiting continuation, so
 * the caller suspended on that continuation resumes with the returned value or with the thrown
 * error. create makes a fresh copy of the block bound to a new continuation, and invoke builds
 * that copy and runs its body at once. invokeSuspend makes the call, and the block's own result is
 * Unit whether the callable returned or threw.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Runs the callable on the database's dispatcher and resumes the waiting continuation with its
 * result or its exception.
 */
@DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$4$job$1", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CallableResumeBlock extends SuspendLambda implements Function2 {
    public final Callable<Object> callable;
    public final CancellableContinuationImpl<Object> waiting;

    public CallableResumeBlock(Callable<Object> callable, CancellableContinuationImpl<Object> waiting, Continuation<? super CallableResumeBlock> continuation) {
        super(2, (Continuation) continuation);
        this.callable = callable;
        this.waiting = waiting;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CallableResumeBlock(callable, waiting, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        return ((CallableResumeBlock) (Continuation) create(o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtilsKt.throwOnFailure(result);
        try {
            waiting.resumeWith(callable.call());
        } catch (Throwable e) {
            // Catching Throwable, not just Exception, means errors also reach the waiter as a
            // failed Result, which the waiter then throws when it resumes.
            waiting.resumeWith(new Result.Failure(e));
        }
        return Unit.INSTANCE;
    }
}
