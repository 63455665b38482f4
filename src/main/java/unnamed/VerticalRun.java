package unnamed;

/**
 * The vertical axis of a widget: its top and bottom follow what they are connected to, and its
 * size is its height once measured.
 */
public final class VerticalRun extends WidgetRun {
    public VerticalRun(ConstraintWidget widget) {
        super(widget);
    }

    @Override
    public void applyConstraints(LayoutSystem system) {
        if (start.resolved && end.resolved && !dimension.resolved) {
            dimension.resolve(end.value - start.value);
        }
    }

    @Override
    public void resolveTargets() {
        if (widget.measured) {
            dimension.resolve(widget.height);
        }
        DependencyNode topTarget = findTargetNode(widget.top);
        if (topTarget != null) {
            connect(start, topTarget, widget.top.getMargin());
            connect(end, start, dimension.value);
        }
    }

    @Override
    public void applyBaseline() {
        if (start.resolved) {
            widget.y = start.value;
        }
    }

    @Override
    public void clearRun() {
        start.reset();
        end.reset();
        dimension.reset();
        resolved = false;
    }

    @Override
    public boolean canResolve() {
        return behavior != 3;
    }
}
