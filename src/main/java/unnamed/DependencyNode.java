package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A position or size in the layout's dependency graph: resolved once its targets are, and then
 * passed on to its dependents.
 */
public class DependencyNode {
    public final WidgetRun run;
    /** What the node stands for: 4 left, 5 right, ... as the runs number them. */
    public int type;
    public int value;
    public int margin;
    public boolean resolved;
    public boolean ready;
    public boolean delegateToRun;
    public WidgetRun updateDelegate;
    public final List<DependencyNode> targets = new ArrayList<>();
    public final List<DependencyNode> dependents = new ArrayList<>();

    public DependencyNode(WidgetRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        if (resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (DependencyNode dependent : new ArrayList<>(dependents)) {
            dependent.update();
        }
    }

    /** Called when a target resolves: ready once all are; one target fixes this node's value. */
    public void update() {
        for (DependencyNode target : targets) {
            if (!target.resolved) {
                return;
            }
        }
        ready = true;
        if (delegateToRun && updateDelegate != null) {
            updateDelegate.update(this);
        } else if (delegateToRun && run != null) {
            run.update(this);
        } else if (!resolved && targets.size() == 1) {
            resolve(targets.get(0).value + margin);
        }
    }

    public void addDependency(WidgetRun dependent) {
        dependents.add(dependent.start);
    }

    public void reset() {
        targets.clear();
        dependents.clear();
        resolved = false;
        ready = false;
        value = 0;
    }
}
