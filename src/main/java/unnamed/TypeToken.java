package unnamed;

/**
 * A type that AbstractTaggedDecoder's typed factories make codecs for.
 */
public interface TypeToken {
}
