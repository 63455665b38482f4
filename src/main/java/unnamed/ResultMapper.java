package unnamed;

/**
 * Builds a T from a ValueDecoder; getSource reports the descriptor being read.
 */
public interface ResultMapper<T> {
    TypeDescriptor getSource();

    T map(ValueDecoder decoder);
}
