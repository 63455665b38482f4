package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A widget of a constraint layout: its anchors, size behaviours (1 fixed, 2 wrap, 3 match
 * constraint, 4 match parent), position and size, and its horizontal and vertical runs.
 */
public class ConstraintWidget {
    public ConstraintAnchor left = new ConstraintAnchor(this, ConstraintAnchor.Type.LEFT);
    public ConstraintAnchor top = new ConstraintAnchor(this, ConstraintAnchor.Type.TOP);
    public ConstraintAnchor right = new ConstraintAnchor(this, ConstraintAnchor.Type.RIGHT);
    public ConstraintAnchor bottom = new ConstraintAnchor(this, ConstraintAnchor.Type.BOTTOM);
    public ConstraintAnchor baseline = new ConstraintAnchor(this, ConstraintAnchor.Type.BASELINE);
    public ConstraintAnchor centerX = new ConstraintAnchor(this, ConstraintAnchor.Type.CENTER_X);
    public ConstraintAnchor centerY = new ConstraintAnchor(this, ConstraintAnchor.Type.CENTER_Y);
    public ConstraintAnchor center = new ConstraintAnchor(this, ConstraintAnchor.Type.CENTER);
    /** By side: left, right, top, bottom, baseline, center. */
    public ConstraintAnchor[] anchors = {left, right, top, bottom, baseline, center};
    public ArrayList<ConstraintAnchor> anchorList = new ArrayList<>(Arrays.asList(left, top, right, bottom, baseline, centerX, centerY, center));
    public ConstraintWidget parent;
    public HorizontalRun horizontalRun = new HorizontalRun(this);
    public WidgetRun verticalRun = new VerticalRun(this);
    public int[] dimensionBehaviors = {1, 1};
    public int horizontalBehavior;
    public int verticalBehavior;
    public float dimensionRatio;
    public int dimensionRatioSide = -1;
    public float horizontalPercent = 1;
    public float bias = 0.5f;
    public boolean measured;
    public int maxWidth = Integer.MAX_VALUE;
    public int minWidth;
    public int x;
    public int y;
    public int width;
    public int height;
    public String debugName;

    public ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        switch (type) {
            case LEFT:
                return left;
            case TOP:
                return top;
            case RIGHT:
                return right;
            case BOTTOM:
                return bottom;
            case BASELINE:
                return baseline;
            case CENTER:
                return center;
            case CENTER_X:
                return centerX;
            case CENTER_Y:
                return centerY;
            default:
                return null;
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** The width the widget was measured to. */
    public int getWidthValue() {
        return width;
    }

    /** Its x offset inside its parent. */
    public int getOffset() {
        return x;
    }

    /** Connected on both horizontal sides to its parent. */
    public boolean isDoubleCentered() {
        return left.target != null && left.target.owner == parent && right.target != null && right.target.owner == parent;
    }

    /** Vertically chained: a widget's bottom and the next one's top point at each other. */
    public boolean isInVerticalChain() {
        return (top.target != null && top.target.target == top) || (bottom.target != null && bottom.target.target == bottom);
    }

    public boolean allowedInBarrier() {
        return false;
    }

    /** Adds the widget's position to the system: each anchor gets its variable. */
    public void addToSolver(LinearSystem system) {
        for (ConstraintAnchor anchor : anchorList) {
            system.createObjectVariable(anchor);
        }
    }

    /** Reads the widget's position and size back from the solved system. */
    public void updateFromSolver(LinearSystem system) {
        x = system.getObjectVariableValue(left);
        y = system.getObjectVariableValue(top);
        width = system.getObjectVariableValue(right) - x;
        height = system.getObjectVariableValue(bottom) - y;
    }

    public void reset() {
        for (ConstraintAnchor anchor : anchorList) {
            anchor.target = null;
            anchor.margin = 0;
        }
        parent = null;
        x = y = width = height = 0;
        measured = false;
    }

    /** Forgets the anchors' solver variables, so the next solve makes new ones. */
    public void resetVariables(SolverCache cache) {
        for (ConstraintAnchor anchor : anchorList) {
            anchor.solverVariable = null;
        }
    }
}
