/*
 * A linked node map that also keeps a HashMap index from key to node. findNode reads the index,
 * and remove updates both the base map and the index.
 */
package unnamed;

import java.util.HashMap;

public final class MapCache<K, V> extends LinkedNodeMap<K, V> {
    public final HashMap<K, LinkedNodeMap.Node2<K, V>> entries = new HashMap<>();

    @Override
    public final LinkedNodeMap.Node2<K, V> findNode(K key) {
        return entries.get(key);
    }

    @Override
    public final V remove(K obj) {
        var entry = super.remove(obj);
        entries.remove(obj);
        return entry;
    }
}
