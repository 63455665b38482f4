package unnamed;

/**
 * The settings an AppLifecycleHost starts its connection with.
 */
public interface ConnectionConfig {
}
