package unnamed;

/**
 * One unknown of a LinearSystem, and its value once solved.
 */
public class SolverVariable {
    public float value;
}
