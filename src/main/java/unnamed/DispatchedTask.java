/*
 * Runnable base for resuming a coroutine continuation on a dispatcher thread. run installs the
 * continuation's thread context and takes the pending state from takeState. It then resumes the
 * continuation with a cancellation failure, the exceptional cause, or the successful value.
 * Subclasses supply the delegate and the state, and may override how results are unpacked. Any
 * throwable that escapes this machinery, or that the dispatcher's clear call throws, is wrapped in
 * CoroutinesInternalError and sent to the context's exception handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.DispatchedTaskKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class DispatchedTask<T> extends TimedRunnable
{
    /**
     * resumeMode decides, through isCancellableMode, whether an inactive Job turns the resume into
     * a cancellation.
     */
    public int resumeMode;
    
    public DispatchedTask(final int resumeMode) {
        super();
        this.resumeMode = resumeMode;
    }
    
    public abstract Continuation<T> getDelegate();
    
    /**
     * Hook for releasing a completed result that is dropped because the job was cancelled. It does
     * nothing by default.
     */
    public void cancelCompletedResult(final Object o, final Throwable t) {
    }
    
    public Throwable getExceptionalResult(final Object o) {
        CompletedExceptionally completed;
        // A state is exceptional only when it is wrapped in CompletedExceptionally. Any other
        // state, null included, counts as success.
        if (o instanceof CompletedExceptionally) {
            completed = (CompletedExceptionally)o;
        }
        else {
            completed = null;
        }
        return completed != null ? completed.cause : null;
    }
    
    /**
     * The default is an unchecked cast, so subclasses that wrap successful states must override
     * it.
     */
    public <T> T getSuccessfulResult(final Object o) {
        return (T)o;
    }
    
    public abstract Object takeState();
    
    public final void handleFatalException(Throwable cause, Throwable t) {
        // With neither throwable there is nothing to report. With both, the second is added to the
        // first as suppressed, so neither is lost.
        if (cause != null || t != null) {
            if (cause != null && t != null) {
                cause.addSuppressed(t);
            }
            if (cause == null) {
                cause = t;
            }
            t = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause);
            CoroutineExceptionHandlerKt.handleCoroutineException(this.getDelegate().getContext(), t);
        }
    }
    
    @Override
    public final void run() {
        final IntValueSource task = this.dispatcher;
        Object result;
        try {
            // The delegate must be a DispatchedContinuation, whose countOrElement drives the
            // thread-context installation below.
            final DispatchedContinuation dispatched = (DispatchedContinuation)this.getDelegate();
            final Continuation continuation = dispatched.continuation;
            final Object countOrElement = dispatched.countOrElement;
            final CoroutineContext context = continuation.getContext();
            final Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            UndispatchedCoroutine undispatched;
            // When a thread-context element was installed, the undispatched completion is told
            // about the old value so that it can restore that value itself.
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                undispatched = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
            }
            else {
                undispatched = null;
            }
            try {
                final CoroutineContext context2 = continuation.getContext();
                final Object state = this.takeState();
                final Throwable exception = this.getExceptionalResult(state);
                Job job;
                // The job is checked only in cancellable modes and only for a non-exceptional
                // state, so an existing failure is delivered as it is rather than replaced by
                // cancellation.
                if (exception == null && DispatchedTaskKt.isCancellableMode(this.resumeMode)) {
                    job = context2.get(Job.Key);
                }
                else {
                    job = null;
                }
                // A job that stopped before the resume takes priority: the result is released and
                // the continuation gets the job's CancellationException.
                if (job != null && !job.isActive()) {
                    final CancellationException cancellationException = job.getCancellationException();
                    this.cancelCompletedResult(state, cancellationException);
                    continuation.resumeWith(new Result.Failure(cancellationException));
                }
                else if (exception != null) {
                    continuation.resumeWith(new Result.Failure(exception));
                }
                else {
                    continuation.resumeWith(this.getSuccessfulResult(state));
                }
                result = Unit.INSTANCE;
            }
            finally {
                // The old thread context is restored here, even when resumeWith throws, unless the
                // undispatched completion takes charge of restoring it.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        }
        catch (Throwable t) {
            Object afterResult;
            try {
                // clear runs exactly once on each path. Its failure is reported together with
                // any earlier failure.
                task.clear();
                afterResult = Unit.INSTANCE;
            }
            catch (Throwable t2) {
                afterResult = new Result.Failure(t2);
            }
            this.handleFatalException(t, CoroutineUtilsKt.exceptionOrNull(afterResult));
            return;
        }
        // On the normal path, a failure from clear is reported on its own, with no earlier cause.
        try {
            task.clear();
        }
        catch (Throwable t) {
            result = new Result.Failure(t);
        }
        this.handleFatalException(null, CoroutineUtilsKt.exceptionOrNull(result));
    }
}
