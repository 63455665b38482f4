package unnamed;

/**
 * One side (or centre) of a widget that may be connected to another widget's anchor.
 */
public class ConstraintAnchor {
    public final ConstraintWidget owner;
    public final Type type;
    public ConstraintAnchor target;
    public int margin;
    public SolverVariable solverVariable;

    public ConstraintAnchor(ConstraintWidget owner, Type type) {
        this.owner = owner;
        this.type = type;
    }

    /** The margin, when connected to a visible widget. */
    public int getMargin() {
        return target != null ? margin : 0;
    }

    public enum Type {
        NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y
    }
}
