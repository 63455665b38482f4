package unnamed;

/**
 * Base of TaskState; the constructor argument only selects the constructor and is ignored.
 */
public abstract class StateBase {
    public StateBase(Object marker) {
    }
}
