package unnamed;

/**
 * Serializer for long[] values. The builder's b is the next free slot in its array a.
 */
public final class t10 extends ArraySerializer {
    public static final t10 INSTANCE = new t10();

    public t10() {
        super(LongArrayDescriptors.DESCRIPTOR);
    }

    @Override
    public final int length(Object collection) {
        return ((long[]) collection).length;
    }

    @Override
    public final void appendElement(xd decoder, int index, Object builder, boolean checkIndex) {
        s10 longBuilder = (s10) builder;
        long element = decoder.f0(descriptor, index);
        // Makes room for one more element, so the write at index b below stays inside a.
        ArrayBuilderBase.growIfNeeded(longBuilder, 0, 1, null);
        longBuilder.a[longBuilder.b++] = element;
    }

    @Override
    public final Object newBuilder(Object array) {
        long[] longArray = (long[]) array;
        return new s10(longArray);
    }

    @Override
    public final void writeElements(yd encoder, Object data, int size) {
        long[] content = (long[]) data;
        // Only the first size elements are written, so size must not exceed content.length.
        for (int i = 0; i < size; i++) {
            encoder.T(descriptor, i, content[i]);
        }
    }

    @Override
    public final Object newEmpty() {
        return new long[0];
    }
}
