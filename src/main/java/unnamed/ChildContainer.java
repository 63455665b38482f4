/*
 * A ConstraintWidget that holds child widgets and passes tree-wide operations on to them.
 * notifyChildren recurses only into nested containers, while reset and resetVariables act on the
 * container and its direct children.
 */
package unnamed;

import java.util.ArrayList;

public class ChildContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    /**
     * Does nothing to leaf widgets; only nested ChildContainer descendants are visited,
     * recursively.
     */
    public void notifyChildren() {
        if (children == null) {
            return;
        }
        final int len = children.size();

        for (int i = 0; i < len; i++) {
            final ConstraintWidget child = children.get(i);
            if (!(child instanceof ChildContainer)) {
                continue;
            }
            ((ChildContainer) child).notifyChildren();
        }
    }

    @Override
    public void reset() {
        // Clears the child list before resetting this widget's own state; the removed children are
        // not reset.
        children.clear();
        super.reset();
    }

    @Override
    public final void resetVariables(SolverCache system) {
        super.resetVariables(system);
        // Each direct child is reset with the same solver cache; grandchildren are reached only if
        // the child's own resetVariables handles them.
        final int size = children.size();
        for (int i = 0; i < size; i++) {
            final ConstraintWidget match = children.get(i);
            match.resetVariables(system);
        }
    }
}
