/*
 * Describes a serializable class for kotlinx.serialization as a fixed number of named elements,
 * each flagged optional or not, whose element descriptors come from a GeneratedSerializer. Callers
 * construct it with the element count and then call addElement once per element in index order.
 * Name lookup works only after the last call, because the name-to-index map is built then. Child
 * serializers, type-argument descriptors and the hash code are computed lazily on first use, so
 * the serializer is not queried during construction. Equality rests on serial name, type-argument
 * descriptors, element count and each element descriptor's serial name and kind.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public class GeneratedSerialDescriptor implements SerialDescriptor, CachedNames {

    public final String serialName;

    /**
     * May be null, in which case the lazy initializers fall back to empty results.
     */
    public final GeneratedSerializer<?> generatedSerializer;
    public final int elementsCount;
    /**
     * Index of the most recently added element. It stays -1 until the first addElement, and each
     * call writes at lastAddedIndex + 1.
     */
    public int lastAddedIndex;

    /**
     * Filled with a placeholder by the constructor; addElement overwrites the entries in order.
     */
    public final String[] elementNames;

    /**
     * addElement stores null here, and getElementAnnotations turns that into an empty list.
     */
    public final List<Annotation>[] elementAnnotations;

    public final boolean[] elementOptional;

    /**
     * Empty until the last element is added, then replaced by a map from each element name to its
     * index.
     */
    public Map<String, Integer> nameIndices;

    /**
     * These three lazy values are computed on first access by the initializer classes in the
     * constructor and cached after that.
     */
    public final Lazy childSerializers;

    public final Lazy typeParameterDescriptors;

    public final Lazy hashCodeValue;

    /**
     * elementsCount fixes the size of every per-element array, so addElement may be called at most
     * that many times before it indexes past them.
     */
    public GeneratedSerialDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = elementsCount;
        this.lastAddedIndex = -1;
        this.elementNames = new String[elementsCount];
        for (int index = 0; index < elementsCount; index++) {
            this.elementNames[index] = "[UNINITIALIZED]";
        }
        this.elementAnnotations = new List[this.elementsCount];
        this.elementOptional = new boolean[this.elementsCount];
        this.nameIndices = MapsKt.emptyMap();

        // 惰性获取子序列化器，为空时使用空数组
        final class ChildSerializersInitializer extends FunctionLambda<KSerializer<?>[]> implements Function0<KSerializer<?>[]> {
            public ChildSerializersInitializer() {
                super(0);
            }

            @Override
            public final KSerializer<?>[] invoke() {
                GeneratedSerializer<?> serializer = GeneratedSerialDescriptor.this.generatedSerializer;
                KSerializer[] serializers;
                if (serializer == null) {
                    serializers = null;
                } else {
                    serializers = serializer.childSerializers();
                }
                // A null serializer and a null childSerializers() result both yield the shared
                // empty array, so getElementDescriptor never dereferences null.
                return serializers == null ? PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY : serializers;
            }
        }
        this.childSerializers = LazyKt.lazy(new ChildSerializersInitializer());

        final class TypeParameterDescriptorsInitializer extends FunctionLambda<SerialDescriptor[]> implements Function0<SerialDescriptor[]> {
            public TypeParameterDescriptorsInitializer() {
                super(0);
            }

            @Override
            public final SerialDescriptor[] invoke() {
                GeneratedSerializer<?> serializer = GeneratedSerialDescriptor.this.generatedSerializer;
                ArrayList list;
                KSerializer<?>[] typeSerializers = serializer == null ? null : serializer.typeParametersSerializers();
                if (typeSerializers == null) {
                    list = null;
                } else {
                    list = new ArrayList<>(typeSerializers.length);
                    for (KSerializer<?> typeSerializer : typeSerializers) {
                        list.add(typeSerializer.getDescriptor());
                    }
                }
                // A missing serializer or missing type serializers leave the list null, and
                // compactArray converts either the null or the filled list into the descriptor
                // array.
                return Platform_commonKt.compactArray(list);
            }
        }
        this.typeParameterDescriptors = LazyKt.lazy(new TypeParameterDescriptorsInitializer());

        final class HashCodeInitializer extends FunctionLambda implements Function0 {
            public HashCodeInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                GeneratedSerialDescriptor descriptor = GeneratedSerialDescriptor.this;
                // The hash depends on the type-argument descriptors, so the first hashCode call
                // also forces that lazy value.
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.typeArgumentDescriptors());
            }
        }
        this.hashCodeValue = LazyKt.lazy(new HashCodeInitializer());
    }

    /**
     * Appends at the next free index: after three calls lastAddedIndex is 2, and the fourth call
     * writes index 3. The map is built only by the call that fills index elementsCount - 1.
     */
    public final void addElement(String name, boolean isOptional) {
        String[] names = this.elementNames;
        int i = this.lastAddedIndex + 1;
        this.lastAddedIndex = i;
        names[i] = name;
        this.elementOptional[i] = isOptional;
        this.elementAnnotations[i] = null;
        // 最后一个元素添加完成后建立名称到下标的映射
        if (i == this.elementsCount - 1) {
            HashMap map = new HashMap();
            int length = this.elementNames.length;
            for (int index = 0; index < length; index++) {
                // If two elements share a name, the later index wins because put overwrites the
                // earlier entry.
                map.put(this.elementNames[index], Integer.valueOf(index));
            }
            this.nameIndices = map;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another GeneratedSerialDescriptor can compare equal; any other SerialDescriptor
        // returns false here.
        if (obj instanceof GeneratedSerialDescriptor) {
            SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
            if (!ObjectUtils.areEqual(getSerialName(), serialDescriptor.getSerialName()) || !Arrays.equals(typeArgumentDescriptors(), ((GeneratedSerialDescriptor) obj).typeArgumentDescriptors()) || getElementsCount() != serialDescriptor.getElementsCount()) {
                return false;
            }
            int elementsCount = getElementsCount();
            int i = 0;
            while (i < elementsCount) {
                int next = i + 1;
                // Elements are compared only by their descriptors' serial name and kind, not by
                // element names or optional flags. This forces both child serializer arrays.
                if (!ObjectUtils.areEqual(getElementDescriptor(i).getSerialName(), serialDescriptor.getElementDescriptor(i).getSerialName()) || !ObjectUtils.areEqual(getElementDescriptor(i).getKind(), serialDescriptor.getElementDescriptor(i).getKind())) {
                    return false;
                }
                i = next;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        // The first call computes the child serializers. An index beyond that array throws, even
        // when it is below elementsCount.
        return ((KSerializer[]) this.childSerializers.getValue())[i].getDescriptor();
    }

    @Override
    public final int getElementIndex(String name) {
        Integer num = this.nameIndices.get(name);
        // Returns -3 for a name not in the map, which includes every name until the last element
        // has been added.
        return num == null ? -3 : num.intValue();
    }

    @Override
    public final List<Annotation> getElementAnnotations(int i) {
        List<Annotation> list = this.elementAnnotations[i];
        // The null that addElement stores reads as an empty list.
        return list == null ? (List) EmptyList.INSTANCE : list;
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return (List) EmptyList.INSTANCE;
    }

    @Override
    public final String getElementName(int i) {
        return this.elementNames[i];
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final Set<String> getSerialNames() {
        // The set stays empty until the element list is complete.
        return this.nameIndices.keySet();
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.CLASS.INSTANCE;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public int hashCode() {
        // Reads the cached lazy value and computes it on the first call.
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    public final SerialDescriptor[] typeArgumentDescriptors() {
        return (SerialDescriptor[]) this.typeParameterDescriptors.getValue();
    }

    @Override
    public String toString() {
        // 将每个元素格式化为 "名称: 描述符名称"
        final class ElementDescriptionMapper extends FunctionLambda implements Function1 {
            public ElementDescriptionMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                int intValue = ((Number) o).intValue();
                // Maps an index to "name: element serial name", which goes through
                // getElementDescriptor and therefore the child serializers.
                return GeneratedSerialDescriptor.this.elementNames[intValue] + ": " + GeneratedSerialDescriptor.this.getElementDescriptor(intValue).getSerialName();
            }
        }
        // Joins indices 0 up to elementsCount, giving for example "Foo(a: kotlin.Int, b:
        // kotlin.String)". The -1 limit means no truncation, so the "..." marker is not applied.
        return CollectionsKt.joinToString(RangesKt.until(0, this.elementsCount), ", ", Intrinsics.stringPlus(this.serialName, "("), ")", -1, "...", new ElementDescriptionMapper());
    }
}
