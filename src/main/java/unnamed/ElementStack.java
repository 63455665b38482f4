package unnamed;

public class ElementStack extends LayoutWidget implements ElementList {
    /**
     * Starts with an array of four slots and size 0.
     */
    public LayoutWidget[] elements = new LayoutWidget[4];
    public int size = 0;
}
