package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A linear equation: the sum of coefficient times variable in variables is 0.
 */
public class ArrayRow {
    public final Variables variables = new Variables();

    public static final class Variables {
        public final Map<SolverVariable, Float> terms = new LinkedHashMap<>();

        /** Adds coefficient times variable. */
        public void add(SolverVariable variable, float coefficient) {
            Float old = terms.get(variable);
            terms.put(variable, old == null ? coefficient : old + coefficient);
        }
    }
}
