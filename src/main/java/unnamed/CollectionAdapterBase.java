/*
 * Decodes a serialized collection with kotlinx.serialization. decode creates an empty collection
 * through newEmptyCollection, opens the structure that getTypeInfo describes, and stores each
 * element, read with elementSerializer, through insertElement at the index the decoder reports.
 * Subclasses supply the collection type and its storage operations. decode itself uses only
 * newEmptyCollection, getTypeInfo, ensureCapacityOf, insertElement and asArrayList, and it returns
 * what asArrayList makes of the filled collection.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * Reads a collection whose elements all have one serializer; a subclass says how its collection
 * is made, grown and filled.
 */
public abstract class CollectionAdapterBase {
    public final KSerializer elementSerializer;

    /** marker is unused: the place of a default-argument marker. */
    protected CollectionAdapterBase(KSerializer elementSerializer, Object marker) {
        this.elementSerializer = elementSerializer;
    }

    public abstract int sizeOfCollection(Object collection);

    public abstract void ensureCapacityOf(Object collection, int requiredCapacity);

    public abstract Iterator iteratorOf(Object collection);

    public abstract int sizeOf(Object collection);

    public abstract void insertElement(Object collection, int index, Object element);

    public abstract SerialDescriptor getTypeInfo();

    public abstract Object newEmptyCollection();

    public abstract Object asArrayList(Object collection);

    public abstract Object copyCollection(Object fromCollection);

    /** Reads the collection's elements from decoder, in order. */
    public Object decode(Decoder decoder) {
        Object collection = newEmptyCollection();
        SerialDescriptor descriptor = getTypeInfo();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // In sequential mode the decoder gives the size first, so capacity is reserved once and
        // elements are read at indices 0 to size-1. A size of 0 reads nothing.
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            ensureCapacityOf(collection, size);
            for (int index = 0; index < size; index++) {
                insertElement(collection, index, composite.decodeSerializableElement(descriptor, index, elementSerializer, null));
            }
        } else {
            // Otherwise the decoder reports each element's index until DECODE_DONE, and
            // insertElement gets whatever index the decoder returns.
            for (int index = composite.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE;
                 index = composite.decodeElementIndex(descriptor)) {
                insertElement(collection, index, composite.decodeSerializableElement(descriptor, index, elementSerializer, null));
            }
        }
        composite.endStructure(descriptor);
        // The structure is closed before conversion, so asArrayList sees the fully filled
        // collection.
        return asArrayList(collection);
    }
}
