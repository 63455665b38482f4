/*
 * Coroutine scope that holds one fixed CoroutineContext and returns it unchanged as its coroutine
 * context. Its string form wraps the context in "CoroutineScope(coroutineContext=...)" for
 * logging.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextScope implements CoroutineScope {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CoroutineScope(coroutineContext=").append(this.context).append(')').toString();
    }
}
