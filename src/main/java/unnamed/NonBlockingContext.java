package unnamed;

/**
 * Context of a task that doesn't block: mode 0, nothing to clear after it.
 */
public final class NonBlockingContext implements IntValueSource {
    @Override
    public int getValue() {
        return 0;
    }

    @Override
    public void clear() {
    }
}
