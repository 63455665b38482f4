package unnamed;

/**
 * Receives the result of a suspended call.
 */
public interface ResumeCallback<T> {
    /**
     * The context this callback belongs to.
     */
    public abstract CallContext getContext();

    /**
     * Resumes with the given result.
     */
    public abstract void resume(Object obj);

}
