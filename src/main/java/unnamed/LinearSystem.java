package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A small constraint solver: equalities, lower bounds and linear rows, solved by applying them
 * all in turn, once more than there are constraints.
 */
public class LinearSystem {
    private final List<Runnable> constraints = new ArrayList<>();
    private boolean solved;

    /** The variable of anchor (a ConstraintAnchor), made on first use. */
    public SolverVariable createObjectVariable(Object anchor) {
        ConstraintAnchor constraintAnchor = (ConstraintAnchor) anchor;
        if (constraintAnchor.solverVariable == null) {
            constraintAnchor.solverVariable = new SolverVariable();
        }
        return constraintAnchor.solverVariable;
    }

    /** a = b + margin. */
    public void addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
        constraints.add(() -> a.value = b.value + margin);
        solved = false;
    }

    /** a >= b + margin. */
    public void addGreaterThan(SolverVariable a, SolverVariable b, int margin, int strength) {
        constraints.add(() -> a.value = Math.max(a.value, b.value + margin));
        solved = false;
    }

    public ArrayRow createRow() {
        return new ArrayRow();
    }

    /** Adds row; it is solved for its first variable. */
    public void addConstraint(ArrayRow row) {
        constraints.add(() -> {
            SolverVariable first = null;
            float coefficient = 0;
            float rest = 0;
            for (java.util.Map.Entry<SolverVariable, Float> term : row.variables.terms.entrySet()) {
                if (first == null && term.getValue() != 0) {
                    first = term.getKey();
                    coefficient = term.getValue();
                } else {
                    rest += term.getValue() * term.getKey().value;
                }
            }
            if (first != null) {
                first.value = -rest / coefficient;
            }
        });
        solved = false;
    }

    /** The solved value of anchor's variable, rounded. */
    public int getObjectVariableValue(Object anchor) {
        if (!solved) {
            for (int pass = 0; pass <= constraints.size(); pass++) {
                for (Runnable constraint : constraints) {
                    constraint.run();
                }
            }
            solved = true;
        }
        return Math.round(createObjectVariable(anchor).value);
    }
}
