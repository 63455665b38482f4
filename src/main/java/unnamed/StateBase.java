package unnamed;

/**
 * Base of ViewState2; the constructor argument only selects the constructor and is ignored.
 */
public abstract class StateBase {
    public StateBase(Object marker) {
    }
}
