/*
 * Contract of a select operation's handle: completion and cancellation state, result, delegate
 * continuation, and resume attempts.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SelectHandle<R> {
    void cancelWithCause(Throwable th);

    Continuation<R> getDelegate();

    Object getResult();

    boolean isCancelled();

    boolean isCompleted();

    void completeWith(CompletedState completedState);

    Object tryResume(ResumeToken resumeToken);
}
