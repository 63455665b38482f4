/*
 * Serializes byte arrays element by element through kotlinx.serialization, with ByteSerializer
 * describing each element. On write, the first size bytes go out as indexed byte elements. On
 * read, each decoded byte is appended to a ByteArrayBuilder that wraps the array, after grow has
 * raised its capacity.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ByteSerializer;

public final class ByteArraySerializer extends PrimitiveArraySerializer {

    /**
     * Shared instance; the class holds no per-use state, so one object can serve every call.
     */
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer();

    public ByteArraySerializer() {
        super(ByteSerializer.INSTANCE);
    }

    @Override
    public final int collectionSize(Object array) {
        return ((byte[]) array).length;
    }

    @Override
    public final Object toBuilder(Object array) {
        byte[] bytes = (byte[]) array;
        return new ByteArrayBuilder(bytes);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object content, int size) {
        byte[] bytes = (byte[]) content;
        for (int index = 0; index < size; index++) {
            // Only indices 0 to size - 1 are written, so size must not exceed the array length.
            encoder.encodeByteElement(descriptor, index, bytes[index]);
        }
    }

    @Override
    public final Object empty() {
        // A new zero-length array is returned on each call.
        return new byte[0];
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object builder, boolean flag) {
        ByteArrayBuilder byteBuilder = (ByteArrayBuilder) builder;
        byte value = decoder.decodeByteElement(descriptor, i);
        // The buffer field is read only after grow, so the store below uses whatever array
        // setCapacity left in place.
        ArrayBuilder.grow(byteBuilder, 0, 1, null);
        byte[] buffer = byteBuilder.buffer;
        int position = byteBuilder.position;
        // Post-increment: the value lands at the old position. For example, position 3 stores at
        // index 3 and leaves position at 4.
        byteBuilder.position = position + 1;
        buffer[position] = value;
    }
}
