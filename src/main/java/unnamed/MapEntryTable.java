package unnamed;

import java.util.Map;

/**
 * Iterates a trie-backed map and yields Map.Entry elements.
 */
public final class MapEntryTable<K, V> extends MapPathIterator<K, V, Map.Entry<? extends K, ? extends V>> {
    public MapEntryTable(MapTrieNode trieNode, TrieNodeIterator[] trieNodeIteratorArr) {
        super(trieNode, trieNodeIteratorArr);
    }
}
