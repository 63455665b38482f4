/*
 * Constraint widget holding an element array, four slots long at start, and a size counter.
 */
package unnamed;

public class ElementStack extends ConstraintWidget implements ElementList {
    public ConstraintWidget[] elements = new ConstraintWidget[4];
    public int size = 0;
}
