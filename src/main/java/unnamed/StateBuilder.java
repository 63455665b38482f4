package unnamed;

/**
 * Holds the value that a state update block sets.
 */
public final class StateBuilder {
    public Object value;
}
