/*
 * A mutable Set whose elements are the keys of a ktor ConcurrentMap, each mapped to
 * KotlinUnit.INSTANCE as a placeholder value. Single-element add, contains and remove work on the
 * map directly. addAll and removeAll loop over add and remove, and retainAll gathers the keys to
 * drop and hands them to removeAll. add rejects null, while contains and remove just report it
 * absent.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import io.ktor.util.collections.ConcurrentMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ConcurrentSet implements Set, kotlin.jvm.internal.markers.KMutableSet {
    public final ConcurrentMap<Object, KotlinUnit> map = new ConcurrentMap<>(32);

    public final Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    public final Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return kotlin.jvm.internal.CollectionToArray.toArray(this, objArr);
    }

    public final boolean add(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "element");
        ConcurrentMap<Object, KotlinUnit> concurrentMap = this.map;
        // Returns false without touching the map when the element is already a key, so a duplicate
        // keeps its existing entry.
        if (concurrentMap.containsKey(obj)) {
            return false;
        }
        concurrentMap.put(obj, KotlinUnit.INSTANCE);
        return true;
    }

    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        boolean changed = false;
        // Example: on {a}, addAll([a, b, b]) adds only b and returns true; the result is true when
        // at least one add succeeded.
        for (Object add : (Iterable) collection) {
            if (add(add)) {
                changed = true;
            }
        }
        return changed;
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object obj) {
        if (obj == null) {
            return false;
        }
        return this.map.containsKey(obj);
    }

    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.map.keySet().containsAll(collection);
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator<Object> iterator() {
        return this.map.keySet().iterator();
    }

    public final boolean remove(Object obj) {
        // Null short-circuits to false before the map is asked; otherwise a non-null previous
        // value means the element was present and is now gone.
        if (obj == null || this.map.remove(obj) == null) {
            return false;
        }
        return true;
    }

    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        boolean changed = false;
        for (Object remove : (Iterable) collection) {
            if (remove(remove)) {
                changed = true;
            }
        }
        return changed;
    }

    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Set linkedHashSet = new LinkedHashSet();
        // Keys to drop are gathered first and removed afterwards, so the key set is not changed
        // while this loop walks it. Example: {a, b, c}.retainAll([b]) removes a and c and returns
        // true.
        for (Object next : this.map.keySet()) {
            if (!collection.contains(next)) {
                linkedHashSet.add(next);
            }
        }
        return removeAll(linkedHashSet);
    }

    public final int size() {
        return this.map.size();
    }
}
