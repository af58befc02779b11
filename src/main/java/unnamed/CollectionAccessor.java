/*
 * Adapts any java.util.Collection to the size and iteration hooks of CollectionEncoder and leaves
 * element handling to subclasses. Both overrides cast the untyped argument to Collection, reject
 * null through Kotlin's parameter check, and then delegate to size() or iterator(). A
 * non-Collection argument fails at the cast with ClassCastException.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public abstract class CollectionAccessor<E, C extends java.util.Collection<? extends E>, B> extends CollectionEncoder {
    public CollectionAccessor(KSerializer descriptor) {
        super(descriptor);
    }

    @Override
    public final int collectionSize(Object obj) {
        java.util.Collection collection = (java.util.Collection) obj;
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return collection.size();
    }

    @Override
    public final Iterator collectionIterator(Object obj) {
        java.util.Collection collection = (java.util.Collection) obj;
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return collection.iterator();
    }
}
