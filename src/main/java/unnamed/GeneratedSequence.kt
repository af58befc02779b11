/*
 * Lazily yields a seed value and then each step result, stopping at the first null. Each new
 * iterator starts over by calling initialValue.
 */
package unnamed

import java.util.NoSuchElementException

@Suppress("UNCHECKED_CAST")
class GeneratedSequence<T : Any>(
    initialValue: () -> T?,
    getNextValue: (T) -> T?
) : Sequence<T> {
    @JvmField
    val initialValue: () -> T? = initialValue

    @JvmField
    val getNextValue: (T) -> T? = getNextValue

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var current: T? = null

        var state = -2
        // -2 for initial unknown, -1 for next unknown, 0 for end, 1 for ready-with-value
        private fun computeNext() {
            // The step receives the value last produced. For example, seed 1 with a step of "it +
            // 1 while below 3, else null" yields 1, 2, 3.
            val next = if (state == -2) initialValue() else getNextValue(current!!)
            current = next
            state = if (next == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) computeNext()
            if (state == 0) throw NoSuchElementException()
            val result = current as T
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            // Computes only while state is negative, so repeated hasNext calls never skip a value.
            if (state < 0) computeNext()
            return state == 1
        }
    }
}
