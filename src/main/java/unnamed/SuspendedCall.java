package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * A call that waits for its outcome: getResult() gives the outcome when it came already, or the
 * suspension marker, and an outcome that comes later goes to the callback. Cancelling the
 * caller's job resumes it with the cancellation and disposes the pending registration.
 */
public abstract class SuspendedCall {
    private static final Object NONE = new Object();

    private final ResumeCallback callback;
    private Object outcome = NONE;
    private boolean suspended;
    private boolean done;
    public DisposableHandle cancelHandle;

    public SuspendedCall(ResumeCallback callback) {
        this.callback = callback;
    }

    /**
     * Makes the call cancellable through the job of the caller's context.
     */
    public void init() {
        Job job = this.callback.getContext().get(Job.Key);
        if (job != null) {
            job.invokeOnCompletion(cause -> {
                if (cause != null) {
                    if (this.cancelHandle != null) {
                        this.cancelHandle.dispose();
                    }
                    resume(new Result.Failure(cause instanceof CancellationException ? cause : new CancellationException(cause.toString())));
                }
                return Unit.INSTANCE;
            });
        }
    }

    public final void resume(Object value) {
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            if (!this.suspended) {
                this.outcome = value;
                return;
            }
        }
        this.callback.resume(value);
    }

    public final Object getResult() throws Throwable {
        synchronized (this) {
            if (this.outcome == NONE) {
                this.suspended = true;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        if (this.outcome instanceof Result.Failure) {
            throw ((Result.Failure) this.outcome).exception;
        }
        return this.outcome;
    }
}
