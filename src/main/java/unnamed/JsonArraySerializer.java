/*
 * Converts a JsonArray to and from a list structure for kotlinx serialization, passing each item
 * through JsonElementSerializer. Decoding checks the decoder with JsonCodecVerifier, reads a list
 * through ArrayListAdapter and wraps it in a new JsonArray. Encoding checks the encoder, opens a
 * collection sized to the array and writes each item at its position. The nested descriptor
 * reports a LIST kind under the JsonArray serial name and forwards the element queries to a
 * ListDescriptor built over the element descriptor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Serializes a JsonArray as a list collection, handing each item to JsonElementSerializer in both
 * directions.
 */
public final class JsonArraySerializer implements KSerializer {

    /**
     * One shared serializer, since it keeps no state between calls.
     */
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
    /**
     * getDescriptor returns this shared descriptor rather than building a new one.
     */
    public static final JsonArrayDescriptor DESCRIPTOR = JsonArraySerializer.JsonArrayDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonCodecVerifier.verifyDecoder(decoder);
        KSerializer e = JsonElementSerializer.INSTANCE;
        ArrayListAdapter adapter = new ArrayListAdapter(e);
        // Each item the adapter reads has already been turned into a JsonElement by
        // JsonElementSerializer, so the list can be wrapped directly.
        List list = (List) adapter.decode(decoder);
        return new JsonArray(list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonArray value = (JsonArray) obj;
        JsonCodecVerifier.verifyEncoder(encoder);
        KSerializer e = JsonElementSerializer.INSTANCE;
        // A new list descriptor is made on each call, and that same object is passed to
        // beginCollection, to every element and to endStructure.
        ListDescriptor descriptor = new ListDescriptor(JsonElementSerializer.INSTANCE.getDescriptor());
        int len = value.size();
        // The array size is given before any item is written, so the collection length is known
        // before the loop starts.
        CompositeEncoder composite = encoder.beginCollection(descriptor, len);
        Iterator iterator = value.iterator();
        int i = 0;
        // The loop counts up to len instead of asking the iterator, so item i is written at index
        // i. For three items the indexes are 0, 1 and 2.
        while (i < len) {
            Object element = iterator.next();
            composite.encodeSerializableElement(descriptor, i, e, element);
            i++;
        }
        // Closes the collection opened by beginCollection, and it must follow the last item.
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public static final class JsonArrayDescriptor implements SerialDescriptor {
        public final ListDescriptor delegate;
        public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
        public static final String serialName = "kotlinx.serialization.json.JsonArray";

        public JsonArrayDescriptor() {
            KSerializer e = JsonElementSerializer.INSTANCE;
            // The delegate supplies the element count, the index lookup and the element descriptor
            // for a list of JsonElement values.
            delegate = new ListDescriptor(JsonElementSerializer.INSTANCE.getDescriptor()); }

        @Override
        public final String getSerialName() {
            return serialName; }
        @Override
        public final boolean isInline() {
            return false; }
        @Override
        public final int getElementsCount() {
            // Read from the delegate's elementsCount field, not through a method call.
            return delegate.elementsCount; }
        @Override
        public final int getElementIndex(String name) {
            return delegate.getElementIndex(name); }
        @Override
        public final SerialKind getKind() {
            return StructureKind.LIST.INSTANCE; }
        @Override
        public final String getElementName(int index) {
            // Element names are the positions as text, such as "0" and "1".
            return String.valueOf(index); }
        @Override
        public final List<Annotation> getElementAnnotations(int i) {
            // The delegate is called with the index, but its result is discarded. This method
            // always returns an empty list.
            delegate.getElementAnnotations(i);
            return (List) EmptyList.INSTANCE; }
        @Override
        public final List<Annotation> getAnnotations() {
            return (List) EmptyList.INSTANCE; }
        @Override
        public final boolean isElementOptional(int i) {
            // The delegate's answer is discarded here too. No element is ever reported as
            // optional.
            delegate.isElementOptional(i);
            return false; }
        @Override
        public final boolean isNullable() {
            return false; }
        @Override
        public final SerialDescriptor getElementDescriptor(int i) {
            return delegate.getElementDescriptor(i); }

    }
}
