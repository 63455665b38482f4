package unnamed;

public final class ContextScope implements StateProvider {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        // Example: a context whose toString is X gives "CoroutineScope(coroutineContext=X)".
        return StringUtils.newBuilder("CoroutineScope(coroutineContext=").append(this.context).append(')').toString();
    }
}
