package unnamed;

/**
 * The shared context of tasks that don't block.
 */
public final class NonBlockingTask {
    public static final NonBlockingContext nonBlocking = new NonBlockingContext();
}
