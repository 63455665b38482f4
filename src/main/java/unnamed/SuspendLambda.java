package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend lambda written in Java: create() makes a fresh instance for each start, and the
 * coroutine machinery calls it through the Function interface the subclass implements (raw
 * Function2 and the like, which kotlin's own SuspendLambda can't be combined with in Java).
 */
public abstract class SuspendLambda extends ContinuationImpl {
    public final int arity;

    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }
}
