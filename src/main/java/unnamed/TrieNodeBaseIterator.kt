/*
 * Walks a trie depth-first with one cursor per level in iterators; next() reads from the level
 * named by currentIndex. Each node buffer holds data first, with count equal to twice the bitmap's
 * set bits, and child nodes after that. findNextLeaf descends into children and advance climbs
 * back when a level is spent. hasMore turns false once the root level is exhausted.
 */
package unnamed

import java.util.NoSuchElementException

abstract class TrieNodeBaseIterator<K, V, T>(
    node: TrieNode<K, V>,
    iterators: Array<TrieNodeIterator<K, V, T>>
) : Iterator<T> {

    val iterators = iterators
    var hasMore = true
    var currentIndex = 0

    init {
        // iterators needs a cursor for every level reached, up to index 7 for children below level
        // 6.
        iterators[0].reset(node.bitmap.countOneBits() * 2, 0, node.buffer)
        currentIndex = 0
        advance()
    }

    fun advance() {
        currentIndex.let { index ->
            val currentItr = iterators[index]
            if (currentItr.index < currentItr.count) {
                return
            }

            for (i in index downTo 0) {
                var leafIndex = findNextLeaf(i)
                // No data is reachable from the current child, but entries remain, so the cursor
                // steps past that child and the search retries.
                if (leafIndex == -1 && iterators[i].index < iterators[i].buffer.size) {
                    iterators[i].index++
                    leafIndex = findNextLeaf(i)
                }
                if (leafIndex != -1) {
                    currentIndex = leafIndex
                    return
                }
                // On the way up, the parent steps past the finished child, and this level is reset
                // to the empty buffer.
                if (i > 0) {
                    iterators[i - 1].index++
                }
                iterators[i].reset(0, 0, TrieNode.EMPTY.buffer)
            }

            hasMore = false
        }
    }

    fun findNextLeaf(index: Int): Int {
        val currentItr = iterators[index]

        return when {
            // For example, a node with 2 set bits has count 4, so index 4 in a 6-entry buffer is
            // its first child; that child's cursor is reset and the search continues one level
            // down.
            currentItr.index < currentItr.count -> return index
            currentItr.index < currentItr.buffer.size -> return findNextLeaf(
                index = index.also {
                    val node = currentItr.buffer[currentItr.index] as TrieNode<K, V>
                    // Below level 6 every entry of the child's buffer counts as data.
                    if (it == 6) {
                        iterators[it + 1].reset(node.buffer.size, 0, node.buffer)
                    } else {
                        iterators[it + 1].reset(node.bitmap.countOneBits() * 2, 0, node.buffer)
                    }
                }.inc()
            )
            else -> -1
        }
    }

    final override fun hasNext(): Boolean = hasMore

    override fun next(): T {
        if (!hasMore) throw NoSuchElementException()
        return iterators[currentIndex].next().also { advance() }
    }
}
