/*
 * Looks up keys in a map held in a volatile field that starts as an empty map; a null key throws
 * before the lookup.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LookupCache<K, V> {
    private volatile Object current = kotlin.collections.MapsKt.emptyMap();

    static {
        // Field looked up by name; the updater itself is not kept.
        AtomicReferenceFieldUpdater.newUpdater(LookupCache.class, Object.class, "current");
    }

    public final Object lookup(K key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The field is read once into a local, so get runs against a single map reference.
        Map current = (Map) this.current;
        return current.get(key);
    }
}
