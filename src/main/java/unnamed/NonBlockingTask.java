package unnamed;

/**
 * The shared context of tasks that don't block: mode 0, nothing to clear after them.
 */
public final class NonBlockingTask {
    public static final IntValueHolder nonBlocking = new IntValueHolder(0);
}
