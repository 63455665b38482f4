package unnamed;

/**
 * An entry of a TransportAdapter.
 */
public interface Transport {
}
