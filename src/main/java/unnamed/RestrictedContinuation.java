/*
 * Continuation base for coroutines with restricted suspension, which may run only in the empty
 * coroutine context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedContinuation extends BaseContinuationImpl
{
    public RestrictedContinuation(final Continuation<Object> continuation) {
        super(continuation);
        // A null completion is allowed. Any other completion must report EmptyCoroutineContext, or
        // construction throws IllegalArgumentException.
        if (continuation == null || continuation.getContext() == EmptyCoroutineContext.INSTANCE) {
            return;
        }
        throw new IllegalArgumentException(("Coroutines with restricted suspension must have EmptyCoroutineContext").toString());
    }
    
    @Override
    public final CoroutineContext getContext() {
        // The context is fixed, whatever context the completion has.
        return (CoroutineContext)EmptyCoroutineContext.INSTANCE;
    }
}
