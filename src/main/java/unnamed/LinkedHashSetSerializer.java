/*
 * Collection serializer whose intermediate builder and final result are both a LinkedHashSet: an
 * existing set is copied into a new builder, elements are added one at a time, and the builder
 * itself is returned as the result. Its descriptor wraps the element serializer's descriptor.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LinkedHashSetSerializer<E> extends CollectionAccessor {
    public final LinkedHashSetDescriptor descriptor;

    /**
     * The element serializer's descriptor is read once here and fixed into the set descriptor.
     */
    public LinkedHashSetSerializer(Descriptor eSerializer) {
        super(eSerializer);
        Intrinsics.checkNotNullParameter(eSerializer, "eSerializer");
        TypeMetadata elementDesc = eSerializer.getDescriptor();
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
        this.descriptor = new LinkedHashSetDescriptor(elementDesc);
    }

    @Override
    public final TypeMetadata getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object createBuilder() {
        return new LinkedHashSet<>();
    }

    @Override
    public final int collectionSize(Object obj) {
        AbstractCollection collection = (LinkedHashSet) obj;
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return collection.size();
    }

    @Override
    public final Object toBuilder(Object obj) {
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "<this>");
        return new LinkedHashSet<>(set);
    }

    @Override
    public final Object toResult(Object obj) {
        LinkedHashSet set = (LinkedHashSet) obj;
        Intrinsics.checkNotNullParameter(set, "<this>");
        return set;
    }

    /**
     * The index is ignored; adding an element equal to one already present leaves the set
     * unchanged, so duplicates collapse and first-added order is kept.
     */
    @Override
    public final void insert(Object builder, int index, Object element) {
        AbstractCollection collection = (LinkedHashSet) builder;
        Intrinsics.checkNotNullParameter(collection, "<this>");
        collection.add(element);
    }
}
