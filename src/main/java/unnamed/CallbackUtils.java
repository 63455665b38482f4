/*
 * Wraps a resume callback so that its resume runs through the coroutine dispatcher of its context,
 * and returns callbacks whose context has no dispatcher unchanged.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CallbackUtils {
    /**
     * The callback, resumed through the dispatcher of its context when it has one.
     */
    public static <T> ResumeCallback<T> intercept(ResumeCallback<T> callback) {
        CoroutineContext context = callback.getContext();
        if (!(context.get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
            // With no dispatcher, the callback itself is returned, so resume runs on the caller's
            // thread.
            return callback;
        }
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) context.get(ContinuationInterceptor.Key);
        return new ResumeCallback<T>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resume(Object value) {
                // The value is captured, and the real resume runs on whatever thread the
                // dispatcher picks.
                dispatcher.dispatch(context, () -> callback.resume(value));
            }
        };
    }
}
