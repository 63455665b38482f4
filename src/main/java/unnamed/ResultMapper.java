package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * Builds a T from a ValueDecoder; getDescriptor reports the descriptor being read.
 */
public interface ResultMapper<T> {
    SerialDescriptor getDescriptor();

    T map(Decoder decoder);
}
