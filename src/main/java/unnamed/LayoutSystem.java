package unnamed;

/**
 * The layout pass a run's constraints are applied in.
 */
public class LayoutSystem {
}
