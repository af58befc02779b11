/*
 * Iterable over one of two sources. Kind 0 calls the stored iterator factory anew on each
 * iterator() call and wraps the result in IndexingIterator. Kind 1 walks a SerialDescriptor with
 * ArrayIterator2.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

public class SequenceIterable private constructor(public val kind: Int, public val source: Any) : Iterable<Any?> {
    constructor(source: (() -> Iterator<Any?>)) : this(0, source) {}

    constructor(source: SerialDescriptor) : this(1, source) {}

    override operator fun iterator(): Iterator<Any?> {
        return when(kind) {
            0 -> IndexingIterator((source as Function0<Iterator<Any?>>).invoke())
            else -> ArrayIterator2(source as SerialDescriptor)
        }
    }
}
