package unnamed;

/**
 * The size of a run, at most maxValue.
 */
public class RunDimension extends DependencyNode {
    public int maxValue = Integer.MAX_VALUE;

    public RunDimension(WidgetRun run) {
        super(run);
    }
}
