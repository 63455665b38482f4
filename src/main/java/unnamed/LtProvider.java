package unnamed;

/**
 * An input that carries the configuration to decode it with.
 */
public interface LtProvider {
    Object getConfig();
}
