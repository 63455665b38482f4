package unnamed;

/**
 * A value that is completed once, from outside, and that callers can await or select on.
 */
public interface CompletableDeferred<T> {
    boolean complete(T value);

    boolean completeExceptionally(Throwable exception);

    T getCompleted() throws Throwable;

    Object await(ResumeCallback<? super T> callback);

    AwaitSelectClause<T> getOnAwait();
}
