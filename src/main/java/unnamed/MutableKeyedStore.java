/*
 * Keyed store that also takes writes, directly by key or through an Editor.
 */
package unnamed;

public interface MutableKeyedStore<T, V> extends KeyedStore<T, V>, ValueStore<V> {

    interface Editor<T, V> extends ValueStore.Editor<V>,Function2<T, V, KotlinUnit> {
    }

    Editor<T, V> edit();

    void put(T key, V value);
}
