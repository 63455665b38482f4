package unnamed;

/**
 * Holds the key-parameter type that KeyWrapper implementations take.
 */
public final class CryptoStore {
    public interface KeyParams {
    }
}
