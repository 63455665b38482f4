package unnamed;

/**
 * Prepares a host activity's layout before its content is placed.
 */
public interface LayoutInitializer {
    void init();
}
