/*
 * One-argument function that ignores its argument and delivers a captured value to a captured
 * block as an undelivered element.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class CompletionCallbackAction extends FunctionLambda implements Converter {
    public final Converter<Object, Unit> $block;
    public final CoroutineContext $continuation;
    public final Object $value;

    public CompletionCallbackAction(Converter<Object, Unit> converter, Object obj, CoroutineContext coroutineContext) {
        super(1);
        this.$block = converter;
        this.$value = obj;
        this.$continuation = coroutineContext;
    }

    @Override
    public final Object invoke(Object obj) {
        // A failure in the block comes back wrapped as an UndeliveredElementException instead of
        // being thrown. A non-null result is passed to the coroutine exception handling for the
        // captured context, and the function still returns Unit.
        UndeliveredElementException wrap = OnUndeliveredElementKt.callUndeliveredElementCatchingException(this.$block, this.$value, null);
        if (wrap != null) {
            CoroutineExceptionHandlerKt.handleCoroutineException(this.$continuation, wrap);
        }
        return Unit.INSTANCE;
    }
}
