/*
 * Adapts ArrayList to the collection serializer base, supplying size, capacity, iteration,
 * insertion and copying, plus a list descriptor built from the element serializer's descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListAdapter<E> extends CollectionAdapterBase {
    public final ListDescriptor elementInfo;

    public ArrayListAdapter(KSerializer<E> serializer) {
        super(serializer, null);
        this.elementInfo = new ListDescriptor(serializer.getDescriptor());
    }

    /**
     * sizeOfCollection and ensureCapacityOf require an ArrayList and throw ClassCastException for
     * other lists, whereas iteratorOf and sizeOf accept any List.
     */
    @Override
    public final int sizeOfCollection(Object collection) {
        return ((ArrayList) collection).size();

    }

    @Override
    public final void ensureCapacityOf(Object collection, int requiredCapacity) {
        ((ArrayList) collection).ensureCapacity(requiredCapacity);

    }

    @Override
    public final Iterator iteratorOf(Object collection) {
        return ((List) collection).iterator();
    }

    @Override
    public final int sizeOf(Object collection) {
        return ((List) collection).size();
    }

    /**
     * Inserts at index and shifts later elements; index must lie between 0 and the current size,
     * or ArrayList throws IndexOutOfBoundsException.
     */
    @Override
    public final void insertElement(Object collection, int index, Object element) {
        ((ArrayList) collection).add(index, element);
    }

    @Override
    public final SerialDescriptor getTypeInfo() {
        return this.elementInfo;
    }

    @Override
    public final Object newEmptyCollection() {
        return new ArrayList<>();
    }

    /**
     * Only casts, so the caller gets the same list object; copyCollection is the method that makes
     * a new one.
     */
    @Override
    public final Object asArrayList(Object collection) {
        return (ArrayList) collection;
    }

    /**
     * Accepts any List and returns a new ArrayList holding the same element references.
     */
    @Override
    public final Object copyCollection(Object fromCollection) {
        return new ArrayList<>((List) fromCollection);
    }
}
