package unnamed;

/**
 * A filter of things of some kind; ErrorFilter filters errors.
 */
public interface BaseFilter {
}
