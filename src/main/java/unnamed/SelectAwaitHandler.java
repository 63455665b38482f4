/*
 * Handles the job's final state for one select clause, and acts only when trySelect wins. A
 * Failure resumes the select with its cause as an exception; any other state runs block on its
 * value with the select's completion.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Completes a select with the job's final state, when this clause wins it.
 */
public final class SelectAwaitHandler implements Converter<Object, Unit> {
    public final SelectCallback selectCallback;
    public final Function2 block;

    public SelectAwaitHandler(SelectCallback selectCallback, Function2 block) {
        this.selectCallback = selectCallback;
        this.block = block;
    }

    @Override
    public Unit convert(Object state) {
        // A false trySelect means another clause has already won, so this state is dropped.
        if (this.selectCallback.trySelect()) {
            if (state instanceof Failure) {
                this.selectCallback.resumeWithException(((Failure) state).cause);
            } else {
                CoroutineSupport.invokeAndResume(this.block, StateUtils.unbox(state), this.selectCallback.getCompletion());
            }
        }
        return Unit.INSTANCE;
    }
}
