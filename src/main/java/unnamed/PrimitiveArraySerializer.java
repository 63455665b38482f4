/*
 * Base for kotlinx.serialization serializers of primitive arrays. Subclasses supply the size, the
 * element writing, an empty array and the reading of one element into a builder, while serialize
 * and deserialize handle the collection framing. Decoding starts from toBuilder(empty()), fills
 * that builder by index and returns its getArray().
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer of a primitive array as a collection of its elements, read into an ArrayBuilder.
 */
public abstract class PrimitiveArraySerializer implements KSerializer<Object> {
    public final SerialDescriptor descriptor;

    protected PrimitiveArraySerializer(KSerializer<?> elementSerializer) {
        SerialDescriptor element = elementSerializer.getDescriptor();
        // The serial name is the element's name plus Array; an element named kotlin.Int gives
        // kotlin.IntArray.
        this.descriptor = new ListDescriptor(element.getSerialName() + "Array", element);
    }

    public abstract int collectionSize(Object array);

    /** A builder that starts with array's elements. */
    public abstract Object toBuilder(Object array);

    public abstract void writeContent(CompositeEncoder encoder, Object content, int size);

    public abstract Object empty();

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = collectionSize(value);
        // The size is passed up front so that formats which write a length can do it before the
        // elements.
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        writeContent(composite, value, size);
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // toBuilder must return an ArrayBuilder, otherwise this cast throws.
        ArrayBuilder<?> builder = (ArrayBuilder<?>) toBuilder(empty());
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Sequential formats give the size once and the elements in order 0 to size-1, so indexes
        // need no check and the builder can be sized first.
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            builder.setCapacity(size);
            for (int index = 0; index < size; index++) {
                readElement(composite, index, builder, false);
            }
        } else {
            // Other formats name each element's index until DECODE_DONE, so readElement is asked
            // to check it.
            for (int index = composite.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE;
                 index = composite.decodeElementIndex(descriptor)) {
                readElement(composite, index, builder, true);
            }
        }
        composite.endStructure(descriptor);
        return builder.getArray();
    }
}
