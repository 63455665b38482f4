/*
 * Immutable pair of a previous state and a current state.
 */
package unnamed;

public final class StateTransition {
    public final State current;
    public final State previous;

    public StateTransition(State previous, State current) {
        this.previous = previous;
        this.current = current;
    }

    @Override
    public final String toString() {
       // The output has no separators, so states printing A and B give PreviousACurrentB; a null
       // state throws NullPointerException.
       return "Previous" + previous.toString() + "Current" + current.toString();
    }
}
