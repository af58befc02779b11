package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Multimap with sets as per-key values, so a value repeated under one key is held once.
 */
public interface MultiValueMap<K, V> extends BaseMultiMap<K, V> {
    Set<V> valuesFor(Object key);

    Set<V> get(K key);

    // Routes the base interface's collection lookup to the set-typed one.
    @Override
    default Collection collectionFor(Object key) {
        return valuesFor(key);
    }
}
