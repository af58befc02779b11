/*
 * Forwards each Map.Entry call, equals and hashCode included, to the entry from delegate(), so two
 * wrappers over equal entries compare equal. getKey and hashCode are final, so subclasses can
 * change only equals, getValue and setValue.
 */
package unnamed;

import com.google.common.collect.ForwardingObject;
import java.util.Map;

public abstract class MapEntryDelegate<K, V> extends ForwardingObject implements Map.Entry<K, V> {
    public abstract Map.Entry<K, V> delegate();

    @Override // java.util.Map.Entry
    public boolean equals(Object obj) {
        return delegate().equals(obj);
    }

    @Override // java.util.Map.Entry
    public final K getKey() {
        return delegate().getKey();
    }

    @Override // java.util.Map.Entry
    public V getValue() {
        return delegate().getValue();
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        return delegate().hashCode();
    }

    @Override // java.util.Map.Entry
    public V setValue(V value) {
        return delegate().setValue(value);
    }

    public MapEntryDelegate(int i) {
    }
}
