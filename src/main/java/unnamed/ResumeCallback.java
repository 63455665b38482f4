package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Receives the result of a suspended call.
 */
public interface ResumeCallback<T> {
    /**
     * The context this callback belongs to.
     */
    public abstract CoroutineContext getContext();

    /**
     * Resumes with the given result.
     */
    public abstract void resume(Object obj);

}
