package unnamed;

/**
 * A cancellation handler: invoke() receives the cause, and onCancel() is its Function1 form.
 */
public abstract class AbstractEntry {
    public abstract void invoke(Throwable cause);

    public abstract Object onCancel(Object cause);
}
