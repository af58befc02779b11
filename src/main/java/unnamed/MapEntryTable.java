/*
 * Iterates a persistent hash map's trie, yielding Map.Entry values; the constructor passes the
 * root trie node and the array of node iterators to the base iterator unchanged.
 */
package unnamed;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

import java.util.Map;

public final class MapEntryTable<K, V> extends PersistentHashMapBaseIterator<K, V, Map.Entry<? extends K, ? extends V>> {
    public MapEntryTable(TrieNode<K, V> trieNode, TrieNodeBaseIterator<K, V, Map.Entry<? extends K, ? extends V>>[] trieNodeIteratorArr) {
        super(trieNode, trieNodeIteratorArr);
    }
}
