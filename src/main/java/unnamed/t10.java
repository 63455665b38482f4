package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;

/**
 * Serializer for long[] values. The builder's b is the next free slot in its array a.
 */
public final class t10 extends PrimitiveArraySerializer {
    public static final t10 INSTANCE = new t10();

    public t10() {
        super(LongSerializer.INSTANCE);
    }

    @Override
    public final int collectionSize(Object collection) {
        return ((long[]) collection).length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        s10 longBuilder = (s10) builder;
        long element = decoder.decodeLongElement(descriptor, index);
        // Makes room for one more element, so the write at index b below stays inside a.
        ArrayBuilder.grow(longBuilder, 0, 1, null);
        longBuilder.a[longBuilder.b++] = element;
    }

    @Override
    public final Object toBuilder(Object array) {
        long[] longArray = (long[]) array;
        return new s10(longArray);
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
