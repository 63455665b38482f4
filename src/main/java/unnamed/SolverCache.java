package unnamed;

/**
 * What the solver reuses between solves; widgets drop their variables on reset.
 */
public class SolverCache {
}
