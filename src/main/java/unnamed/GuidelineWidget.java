/*
 * A zero-thickness guideline widget in the constraint solver. Its single anchor is placed by a
 * start margin, an end margin or a percent, and the first one set wins in that order. Orientation
 * 1 uses the left anchor and any other value uses the top. addToSolver turns the chosen setting
 * into solver equations, and updateFromSolver reads the solved position back as x or y and
 * stretches the widget across the parent.
 */
package unnamed;

public final class GuidelineWidget extends ConstraintWidget {
    /**
     * The value -1 here and in both margins means unset.
     */
    public float percent;
    public int startMargin;
    public int endMargin;
    public ConstraintAnchor anchor;
    public int orientation;

    public GuidelineWidget() {
        this.percent = -1.0f;
        this.startMargin = -1;
        this.endMargin = -1;
        this.anchor = this.top;
        this.orientation = 0;
        // Replaces the inherited anchor list with the one guideline anchor and fills every slot of
        // anchors with it, so every anchor slot points to the guideline's line.
        this.anchorList.clear();
        this.anchorList.add(this.anchor);
        int length = this.anchors.length;
        for (int i = 0; i < length; i++) {
            this.anchors[i] = this.anchor;
        }
    }

    @Override
    public final void addToSolver(LinearSystem system) {
        // Without a parent no equations are added. A parent that is not a
        // ConstraintWidgetContainer fails this cast with ClassCastException.
        ConstraintWidget container = (ConstraintWidgetContainer) this.parent;
        if (container == null) {
            return;
        }
        ConstraintAnchor beginAnchor = container.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor endAnchor = container.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget parent = this.parent;
        boolean parentFixed;
        // This checks dimensionBehaviors[0] against 2 for the left/right case. When orientation is
        // 0, the check below replaces it with dimensionBehaviors[1].
        if (parent != null && parent.dimensionBehaviors[0] == 2) {
            parentFixed = true;
        } else {
            parentFixed = false;
        }
        // Orientation 0 switches to the container's top and bottom anchors. Every other
        // orientation keeps left and right.
        if (this.orientation == 0) {
            beginAnchor = container.getAnchor(ConstraintAnchor.Type.TOP);
            endAnchor = container.getAnchor(ConstraintAnchor.Type.BOTTOM);
            ConstraintWidget verticalParent = this.parent;
            parentFixed = verticalParent != null && verticalParent.dimensionBehaviors[1] == 2;
        }
        if (this.startMargin != -1) {
            SolverVariable guide = system.createObjectVariable(this.anchor);
            system.addEquality(guide, system.createObjectVariable(beginAnchor), this.startMargin, 8);
            if (parentFixed) {
                system.addGreaterThan(system.createObjectVariable(endAnchor), guide, 0, 5);
            }
            return;
        }
        if (this.endMargin != -1) {
            SolverVariable guide = system.createObjectVariable(this.anchor);
            SolverVariable end = system.createObjectVariable(endAnchor);
            // Sets guide = end - endMargin, so with end at 300 and endMargin 24 the guide resolves
            // to 276. When parentFixed, the guide is also held between begin and end.
            system.addEquality(guide, end, -this.endMargin, 8);
            if (parentFixed) {
                system.addGreaterThan(guide, system.createObjectVariable(beginAnchor), 0, 5);
                system.addGreaterThan(end, guide, 0, 5);
            }
            return;
        }
        if (this.percent != -1.0f) {
            SolverVariable guide = system.createObjectVariable(this.anchor);
            SolverVariable end = system.createObjectVariable(endAnchor);
            float percent = this.percent;
            // The row gives the guide a coefficient of -1 and the end anchor a coefficient of
            // percent. Unlike the margin branches, the begin anchor does not appear in it.
            ArrayRow row = system.createRow();
            row.variables.add(guide, -1.0f);
            row.variables.add(end, percent);
            system.addConstraint(row);
        }
    }

    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        // Ordinals 0 and 5 through 8 return null. Ordinals 1 and 3 return the anchor only in
        // orientation 1, and 2 and 4 only in orientation 0. Any other case throws AssertionError
        // with the type's name.
        switch (type.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            default:
                break;
        }
        throw new AssertionError(type.name());
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final void updateFromSolver(LinearSystem system) {
        if (this.parent == null) {
            return;
        }
        // In orientation 1 the solved value becomes x, the height matches the parent and the width
        // is 0. In any other orientation it becomes y, the width matches the parent and the height
        // is 0.
        int position = system.getObjectVariableValue(this.anchor);
        if (this.orientation == 1) {
            this.x = position;
            this.y = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.x = 0;
        this.y = position;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }

    /**
     * Does nothing when the orientation is unchanged. Otherwise it rebuilds anchorList and anchors
     * around left (orientation 1) or top, as the constructor does. Margins and percent are left
     * untouched.
     */
    public final void setOrientation(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.anchorList.clear();
        if (this.orientation == 1) {
            this.anchor = this.left;
        } else {
            this.anchor = this.top;
        }
        this.anchorList.add(this.anchor);
        int length = this.anchors.length;
        for (int i = 0; i < length; i++) {
            this.anchors[i] = this.anchor;
        }
    }
}
