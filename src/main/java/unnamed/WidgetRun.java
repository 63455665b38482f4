package unnamed;

/**
 * One axis of a widget in the dependency graph: its start, end and size nodes.
 */
public abstract class WidgetRun {
    public final ConstraintWidget widget;
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);
    public final RunDimension dimension = new RunDimension(this);
    /** Its kind, as ConstraintUtils.getState reads it (3 center). */
    public int state = 1;
    /** Its size behaviour: 1 fixed, 2 wrap, 3 match constraint, 4 match parent. */
    public int behavior = 1;
    public int groupIndex = -1;
    public int matchConstraintType;
    public boolean resolved;
    public Object runGroup;

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    public abstract void applyConstraints(LayoutSystem system);

    public abstract void resolveTargets();

    public abstract void applyBaseline();

    public abstract void clearRun();

    public abstract boolean canResolve();

    /** A node of this run asks it to work its constraints out again. */
    public void update(DependencyNode node) {
        applyConstraints(null);
    }

    /** Makes node follow target at margin. */
    public final void connect(DependencyNode node, DependencyNode target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependents.add(node);
    }

    /** Makes node follow target at margin times dimension's size. */
    public final void connectDimension(DependencyNode node, DependencyNode target, int margin, RunDimension dimension) {
        node.targets.add(target);
        node.targets.add(dimension);
        node.margin = margin * dimension.value;
        target.dependents.add(node);
        dimension.dependents.add(node);
    }

    /** The node of the run that anchor is connected to; null when it is not connected. */
    public final DependencyNode findTargetNode(ConstraintAnchor anchor) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget owner = target.owner;
        switch (target.type) {
            case LEFT:
                return owner.horizontalRun.start;
            case RIGHT:
                return owner.horizontalRun.end;
            case TOP:
                return owner.verticalRun.start;
            case BOTTOM:
                return owner.verticalRun.end;
            default:
                return null;
        }
    }

    /** Connects this run's start and end to what startAnchor and endAnchor point at. */
    public final void resolveAnchors(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        DependencyNode startTarget = findTargetNode(startAnchor);
        DependencyNode endTarget = findTargetNode(endAnchor);
        if (startTarget == null || endTarget == null || !startTarget.resolved || !endTarget.resolved) {
            return;
        }
        int startPos = startTarget.value + startAnchor.getMargin();
        int endPos = endTarget.value - endAnchor.getMargin();
        int size = dimension.resolved ? dimension.value : endPos - startPos;
        if (!dimension.resolved) {
            dimension.resolve(clampSize(size, orientation));
        }
        start.resolve(startPos + (endPos - startPos - dimension.value) / 2);
        end.resolve(start.value + dimension.value);
    }

    /** size kept between the widget's minimum and maximum width (orientation 0). */
    public final int clampSize(int size, int orientation) {
        if (orientation == 0) {
            return Math.max(widget.minWidth, Math.min(size, widget.maxWidth));
        }
        return Math.max(0, size);
    }
}
