package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatchers the app runs its blocking work on.
 */
public final class Coroutines {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
