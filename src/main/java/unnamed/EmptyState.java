/*
 * Immutable IncompleteState that holds only an active flag and never provides a placeholder
 * listener list. toString renders as "Empty{Active}" or "Empty{New}".
 */
package unnamed;

public final class EmptyState implements IncompleteState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final ListenerList getPlaceholder() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Empty{");
        builder.append(this.active ? "Active" : "New");
        builder.append('}');
        return builder.toString();
    }
}
