/*
 * A drawable container that shows one child chosen by the current state set, like a state-list
 * drawable. StateListState holds one int[] state set per child. onStateChange selects the first
 * child whose set matches and, when none matches, falls back to the first child that matches
 * StateSet.WILD_CARD. setConstantState installs shared state and re-links the current child,
 * mutate copies the state arrays so they are no longer shared, and newDrawable builds fresh
 * instances from the same state.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

@SuppressLint("RestrictedAPI")
public class StatefulDrawable extends BaseDrawableContainer {
    /**
     * A typed view of containerState, set only when setConstantState receives a StateListState;
     * the other methods use it without a null check.
     */
    public StateListState currentState;
    public boolean mutated;

    public StatefulDrawable(StateListState sl, Resources r) {
        // Copies the given state for this owner, then selects the child that matches the current
        // state right away.
        setConstantState(new StateListState(sl, this, r));
        onStateChange(getState());
    }

    /**
     * Leaves currentState null, so setConstantState must run before onStateChange, mutate or
     * createConstantState.
     */
    public StatefulDrawable() {
    }

    @Override
    public final void applyTheme(Resources.Theme theme) {
        super.applyTheme(theme);
        // Re-runs state selection after the base class has applied the theme.
        onStateChange(getState());
    }

    @Override
    public void setConstantState(ContainerState state) {
        containerState = state;
        int index = currentIndex;
        // A currentIndex below 0 means no child is selected, so nothing is fetched; otherwise the
        // child at the same index in the new state becomes current.
        if (index >= 0) {
            Drawable drawable = state.getChild(index);
            currentDrawable = drawable;
            if (drawable != null) {
                initializeDrawable(drawable);
            }
        }
        lastDrawable = null;
        if (state instanceof StateListState) {
            currentState = (StateListState) state;
        }
    }

    @Override
    public boolean isStateful() {
        // Returns true unconditionally; views use isStateful to decide whether to pass state
        // changes to a drawable.
        return true;
    }

    @Override
    public Drawable mutate() {
        // The flag makes mutate run only once: the state arrays are copied on the first call only.
        if (!mutated) {
            super.mutate();
            currentState.mutate();
            mutated = true;
        }

        return this;
    }

    @Override
    public ContainerState cloneConstantState() {
        return createConstantState();
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        final boolean changed = super.onStateChange(stateSet);

        final int idx = currentState.indexOfMatchingState(stateSet);

        // A negative index means no child matched, which triggers the wildcard lookup. The result
        // is true if either the base class or the selection reports a change.
        return selectDrawable(idx < 0 ? currentState.indexOfMatchingState(StateSet.WILD_CARD) : idx) || changed;
    }

    public StateListState createConstantState() {
        return new StateListState(currentState, this, null);
    }

    public static class StateListState extends BaseDrawableContainer.ContainerState {
        public int[][] stateSets;

        public StateListState(StateListState orig, StatefulDrawable owner, Resources res) {
            super(orig, owner, res);

            if (orig != null) {
                // A copied state shares the original's arrays until mutate replaces them.
                stateSets = orig.stateSets;
            } else {
                stateSets = new int[drawables.length][];
            }
        }

        @Override
        public void mutate() {
            final int[][] p = new int[stateSets.length][];

            // Deep copy: each inner array is cloned and null entries are kept, so later edits do
            // not reach other drawables built from the original state.
            for (int i = stateSets.length - 1; i >= 0; i--) {
                p[i] = stateSets[i] != null ? stateSets[i].clone() : null;
            }

            stateSets = p;
        }

        public final int indexOfMatchingState(int[] stateSet) {
            final int[][] stateSets = this.stateSets;
            // Scans only the first childCount slots and returns the lowest matching index, so
            // earlier children take priority.
            final int N = childCount;
            for (int i = 0; i < N; i++) {
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public Drawable newDrawable() {
            return new StatefulDrawable(this, null);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return new StatefulDrawable(this, res);
        }
    }


}
