package unnamed;

/**
 * Passes the trie node and iterator stack unchanged to the base iterator.
 */
public final class KeyedCacheAdapter<K, V> extends TrieNodeBaseIterator<K, V, K> {
    public KeyedCacheAdapter(TrieNode trieNode, TrieNodeIterator[] iteratorStack) {
        super(trieNode, iteratorStack);
    }
}
