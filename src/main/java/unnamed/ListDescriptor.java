/*
 * Describes a list to kotlinx-serialization. Every index reports the same element descriptor,
 * element names are decimal index strings, and getElementIndex parses them back. Nothing is
 * reported as nullable, inline, optional or annotated.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Descriptor of a list whose elements all have one descriptor; elements are named by their index.
 */
public final class ListDescriptor implements SerialDescriptor {
    public final String serialName;
    public final SerialDescriptor elementDescriptor;
    /**
     * Always one, whatever the list's length; the single slot stands for every element.
     */
    public final int elementsCount = 1;

    public ListDescriptor(SerialDescriptor elementDescriptor) {
        // Without an explicit name, the descriptor reports the ArrayList serial name.
        this("kotlin.collections.ArrayList", elementDescriptor);
    }

    public ListDescriptor(String serialName, SerialDescriptor elementDescriptor) {
        this.serialName = serialName;
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return (List) EmptyList.INSTANCE;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        // "3" gives 3; a name such as "x" turns the NumberFormatException into an
        // IllegalArgumentException naming the input.
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return (List) EmptyList.INSTANCE;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // The index is ignored, so any value, even one out of range, returns the same descriptor.
        return elementDescriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }
}
