package unnamed;

public abstract class BaseSuspendLambda<T, R> {
    public BaseSuspendLambda() {
    }

    /**
     * The marker only selects this overload and is ignored.
     */
    public BaseSuspendLambda(ConstructorMarker marker) {
    }

    public abstract void invokeSuspend(Object result, Continuation continuation);
}
