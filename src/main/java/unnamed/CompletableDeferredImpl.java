/*
 * A deferred value that starts active and is finished from outside. complete stores the value,
 * completeExceptionally wraps the error in Failure, and tryComplete in JobBase decides the
 * outcome. Readers either wait in await, which suspends through an Awaiter, or register in a
 * select. Both first read the state and answer at once when it is no longer IncompleteState: a
 * Failure rethrows its cause, and any other state is unboxed into the value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ParentJob;

public final class CompletableDeferredImpl<T> extends JobBase implements CompletableDeferred<T>, AwaitSelectClause<T> {
    public CompletableDeferredImpl(ParentJob parent) {
        super(true);
        attachParent(parent);
    }

    @Override
    public boolean complete(T value) {
        return tryComplete(value);
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        return tryComplete(new Failure(exception));
    }

    @Override
    public T getCompleted() throws Throwable {
        Object state = getState();
        // The double negation throws while the state is still IncompleteState.
        if (!(!(state instanceof IncompleteState))) {
            throw new IllegalStateException("This job has not completed yet".toString());
        }
        if (state instanceof Failure) {
            throw ((Failure) state).cause;
        }
        return (T) StateUtils.unbox(state);
    }

    @Override
    public Object await(ResumeCallback<? super T> callback) {
        try {
            Object state;
            // Loops until the state is final or tryStart(state) is non-negative; only in the
            // second case does it register a completion handler and suspend.
            while (true) {
                state = getState();
                if (!(state instanceof IncompleteState)) {
                    break;
                } else if (tryStart(state) >= 0) {
                    SuspendedCall awaiter = new JobBase.Awaiter<T>(CallbackUtils.intercept(callback), this);
                    awaiter.init();
                    // The completion handler resumes the awaiter, and disposeOnCancel ties that
                    // handler to the awaiter's cancellation.
                    CancelUtils.disposeOnCancel(awaiter, invokeOnCompletion(new ResumeAwaitHandler(awaiter)));
                    return awaiter.getResult();
                }
            }
            if (state instanceof Failure) {
                throw ((Failure) state).cause;
            } else {
                return StateUtils.unbox(state);
            }
        } catch (Throwable error) {
            // rethrowUnchecked throws any Throwable, checked ones included, without wrapping it;
            // its return type only lets the call stand after throw.
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public <R> void select(SelectCallback<? super R> selectCallback, Function2<? super T, ? super ResumeCallback<? super R>, ?> block) {
        Object state;
        while (true) {
            state = getState();
            // Stops if the select has already picked another clause.
            if (selectCallback.isSelected()) {
                return;
            }
            if (!(state instanceof IncompleteState)) {
                // Only the caller that wins trySelect resumes the select: a failure resumes with
                // its cause, and a value runs block with the unboxed value and the select's
                // completion.
                if (selectCallback.trySelect()) {
                    if (state instanceof Failure) {
                        selectCallback.resumeWithException(((Failure) state).cause);
                        return;
                    } else {
                        CoroutineSupport.invokeAndResume(block, StateUtils.unbox(state), selectCallback.getCompletion());
                        return;
                    }
                } else {
                    return;
                }
            } else if (tryStart(state) == 0) {
                selectCallback.disposeOnSelect(invokeOnCompletion(new SelectAwaitHandler(selectCallback, block)));
                return;
            }
        }
    }

    @Override
    public AwaitSelectClause<T> getOnAwait() {
        // The object serves as its own select clause.
        return this;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T)t;
    }
}
