package unnamed;

/**
 * A widget that acts on a list of other widgets.
 */
public interface ElementList {
}
