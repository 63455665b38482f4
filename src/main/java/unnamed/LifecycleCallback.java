package unnamed;

/**
 * What an AppLifecycleHost reports its connection's changes to.
 */
public interface LifecycleCallback {
}
