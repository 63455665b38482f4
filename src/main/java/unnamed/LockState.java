package unnamed;

/**
 * The state of a mutex that no one waits for: the owner token, or UNLOCKED.
 */
public final class LockState {
    public final Object locked;

    public LockState(Object locked) {
        this.locked = locked;
    }
}
