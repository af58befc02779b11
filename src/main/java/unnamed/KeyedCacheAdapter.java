/*
 * Iterates over a persistent hash map trie with the map's key type K as the element type. The
 * whole traversal lives in the base class, which takes the root trie node and an array of
 * per-level node iterators.
 */
package unnamed;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class KeyedCacheAdapter<K, V> extends PersistentHashMapBaseIterator<K, V, K> {
    public KeyedCacheAdapter(TrieNode<K, V> trieNode, TrieNodeBaseIterator<K, V, K>[] iteratorStack) {
        super(trieNode, iteratorStack);
    }
}
