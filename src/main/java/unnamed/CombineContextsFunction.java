/*
 * Fold step that adds one coroutine context element to an accumulated context, replacing any
 * element that has the same key and keeping a ContinuationInterceptor outermost.
 */
package unnamed;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CombineContextsFunction extends FunctionLambda implements Function2 {
    /**
     * Shared instance; the function has no fields of its own.
     */
    public static final CombineContextsFunction $instance = new CombineContextsFunction();

    public CombineContextsFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        CoroutineContext result;
        CoroutineContext accContext = (CoroutineContext) acc;
        CoroutineContext.Element added = (CoroutineContext.Element) element;
        CoroutineContext.Element combined = added;
        // Removing the key first means an element already present under that key is replaced
        // rather than duplicated.
        CoroutineContext remaining = accContext.minusKey(added.getKey());
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // If nothing else remains after the removal, the result is just the new element.
        if (remaining != emptyCoroutineContext) {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            ContinuationInterceptor continuationInterceptor = remaining.get(key);
            // the interceptor, if any, is kept last so it can be found quickly
            if (continuationInterceptor == null) {
                result = new CombinedContext(remaining, combined);
            } else {
                CoroutineContext withoutInterceptor = remaining.minusKey(key);
                if (withoutInterceptor == emptyCoroutineContext) {
                    result = new CombinedContext(combined, continuationInterceptor);
                } else {
                    result = new CombinedContext(new CombinedContext(withoutInterceptor, combined), continuationInterceptor);
                }
            }
        } else {
            result = combined;
        }
        return result;
    }
}
