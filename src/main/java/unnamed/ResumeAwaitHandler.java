/*
 * Called with the job's final state, it resumes awaiter: a Failure resumes it with that cause as
 * an exception, and any other state resumes it with the state's value.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

/**
 * Resumes an awaiting call with the job's final state.
 */
public final class ResumeAwaitHandler implements Converter<Object, Unit> {
    public final SuspendedCall awaiter;

    public ResumeAwaitHandler(SuspendedCall awaiter) {
        this.awaiter = awaiter;
    }

    @Override
    public Unit convert(Object state) {
        this.awaiter.resume(state instanceof Failure ? new Result.Failure(((Failure) state).cause) : StateUtils.unbox(state));
        return Unit.INSTANCE;
    }
}
