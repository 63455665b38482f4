package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;

/**
 * Serializer for long[] values. The builder's position is the next free slot in its buffer.
 */
public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer();

    public LongArraySerializer() {
        super(LongSerializer.INSTANCE);
    }

    @Override
    public final int collectionSize(Object collection) {
        return ((long[]) collection).length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        LongArrayBuilder longBuilder = (LongArrayBuilder) builder;
        long element = decoder.decodeLongElement(descriptor, index);
        // Makes room for one more element, so the write at position below stays inside the buffer.
        ArrayBuilder.grow(longBuilder, 0, 1, null);
        longBuilder.buffer[longBuilder.position++] = element;
    }

    @Override
    public final Object toBuilder(Object array) {
        long[] longArray = (long[]) array;
        return new LongArrayBuilder(longArray);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object data, int size) {
        long[] content = (long[]) data;
        // Only the first size elements are written, so size must not exceed content.length.
        for (int i = 0; i < size; i++) {
            encoder.encodeLongElement(descriptor, i, content[i]);
        }
    }

    @Override
    public final Object empty() {
        return new long[0];
    }
}
