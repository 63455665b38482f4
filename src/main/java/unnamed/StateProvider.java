package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A {@code StateProvider} is an object that provides access to {@link #getContext() its context}.
 */
public interface StateProvider {

    /**
     * Returns the context of this object.
     */
    CoroutineContext getContext();
}
