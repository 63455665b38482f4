package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * A state that completed with an exception; cause holds it.
 */
public class Failure extends CompletedExceptionally {
    public Failure(Throwable cause) {
        super(cause, false);
    }

    public Failure(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
