/*
 * Abstract base whose subclasses implement invokeSuspend, which receives a result and a
 * continuation; both constructors do nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseSuspendLambda<T, R> {
    public BaseSuspendLambda() {
    }

    public BaseSuspendLambda(DefaultConstructorMarker marker) {
    }

    public abstract void invokeSuspend(Object result, Continuation continuation);
}
