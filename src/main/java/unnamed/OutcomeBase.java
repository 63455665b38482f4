package unnamed;

/**
 * Base of Outcome; the constructor argument only selects the constructor and is ignored.
 */
public abstract class OutcomeBase {
    public OutcomeBase(Object marker) {
    }
}
