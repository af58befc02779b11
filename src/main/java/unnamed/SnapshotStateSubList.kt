/*
 * A mutable view over the range of a SnapshotStateList that starts at offset and holds currentSize
 * elements. Each operation first compares snapshotList.g() with the stored expectedModCount, then
 * forwards to the parent list with the index shifted by offset. Mutators then adjust currentSize
 * and store the new g() value. clear and retainAll instead loop: they read the state record under
 * Compose.lock, build a changed copy, and store it only if the record's d value has not moved
 * since the read. Iterators are read-only cursors that read through get.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.ConcurrentModificationException
import kotlin.jvm.internal.Ref

/**
 * A view of a range of a [SnapshotStateList].
 */
class SnapshotStateSubList<T>(
    val snapshotList: SnapshotStateList<T>,
    val offset: Int,
    endIndex: Int,
) : MutableList<T> {
    /**
     * Every mutator here refreshes this after touching the parent. If snapshotList.g() no longer
     * matches it, the next checked call throws ConcurrentModificationException.
     */
    var expectedModCount: Int = snapshotList.g()
    /**
     * The size is tracked locally rather than read from the parent. For example, offset 2 with
     * endIndex 5 gives 3.
     */
    var currentSize: Int = endIndex - offset

    override fun add(element: T): Boolean {
        checkForComodification()
        // Inserts at parent index offset + currentSize, the end of the view, so any parent
        // elements after the range shift right.
        snapshotList.add(offset + currentSize, element)
        currentSize++
        expectedModCount = snapshotList.g()
        return true
    }

    /**
     * Appends at view index currentSize.
     */
    override fun addAll(elements: Collection<T>): Boolean = addAll(currentSize, elements)

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun remove(element: T): Boolean {
        // Removes only the first match; indexOf yields a view-relative index that removeAt shifts
        // by offset.
        val index = indexOf(element)
        return if (index >= 0) {
            removeAt(index)
            true
        } else {
            false
        }
    }

    override fun listIterator(index: Int): MutableListIterator<T> {
        checkForComodification()
        // The cursor starts one before index. For example, listIterator(0) stores -1, so the first
        // next() returns element 0.
        return SnapshotStateSubListIterator<T>(ref = Ref.IntRef().apply { element = index - 1 }, subList = this)
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        checkForComodification()
        // The size and stamp change only if the parent reports a change, so adding an empty
        // collection leaves both as they were.
        val changed = snapshotList.addAll(index + offset, elements)
        if (changed) {
            currentSize += elements.size
            expectedModCount = snapshotList.g()
        }
        return changed
    }

    override fun removeAt(index: Int): T {
        checkForComodification()
        // The parent index is offset + index; the size and stamp are updated before the removed
        // element is returned.
        return snapshotList.removeAt(offset + index).also {
            currentSize--
            expectedModCount = snapshotList.g()
        }
    }

    override fun add(index: Int, element: T) {
        checkForComodification()
        snapshotList.add(offset + index, element)
        currentSize++
        expectedModCount = snapshotList.g()
    }

    @Suppress("UNCHECKED_CAST")
    override fun clear() {
        // For an empty view nothing is checked or written.
        if (currentSize > 0) {
            checkForComodification()
            val start = offset
            // end is exclusive: with offset 2 and size 3, parent indices 2 to 4 are cleared.
            val end = currentSize + start
            // The c list and d value are read under Compose.lock and a cleared copy is built
            // outside the lock. The copy is stored only if d is unchanged; otherwise the loop
            // reads again and retries.
            do {
                var previousList: PersistentList<T>?
                var previousModification: Int
                synchronized(Compose.lock) {
                    val record = snapshotList.y as SnapshotStateList.StateListStateRecord<T>
                    val readable = SnapshotKt.i(record)
                    previousModification = readable.d
                    previousList = readable.c
                }
                val list = previousList!!.builder()
                list.subList(start, end).clear()
                val newList = list.f()
                // If the copy equals the list that was read, there is nothing to write and the
                // loop exits.
                if (newList == previousList) break
                val record = snapshotList.y as SnapshotStateList.StateListStateRecord<T>
                val snapshot: androidx.compose.runtime.snapshots.a
                val applied: Boolean
                synchronized(SnapshotKt.c) {
                    snapshot = SnapshotKt.k()
                    val writable = SnapshotKt.w(record, snapshotList, snapshot)
                    applied =
                        synchronized(Compose.lock) {
                            // The write happens only while d still equals the value read earlier;
                            // c takes the new list, and d and e each rise by one.
                            if (writable.d == previousModification) {
                                writable.c = newList
                                writable.d++
                                writable.e++
                                true
                            } else {
                                false
                            }
                        }
                }
                // This runs after the locked block whether or not the write was applied.
                SnapshotKt.n(snapshot, snapshotList)
            } while (!applied)
            // The view is now empty, so its size becomes 0 and the stamp is refreshed.
            currentSize = 0
            expectedModCount = snapshotList.g()
        }
    }

    override fun contains(element: T): Boolean = indexOf(element) >= 0

    override fun containsAll(elements: Collection<T>): Boolean = elements.all { contains(it) }

    private fun checkForComodification() {
        if (snapshotList.g() != expectedModCount) throw ConcurrentModificationException()
    }

    override val size: Int
        get() = currentSize

    override fun get(index: Int): T {
        checkForComodification()
        // The index is checked against the view's size, not the parent's, before it is shifted by
        // offset.
        Compose.checkIndex(index, currentSize)
        return snapshotList[offset + index]
    }

    override fun indexOf(element: T): Int {
        checkForComodification()
        val start = offset
        val end = start + currentSize
        // Scans parent indices offset through offset + currentSize - 1 and converts a hit back to
        // a view index.
        for (index in start until end) if (element == snapshotList[index]) return index - start
        return -1
    }

    override fun isEmpty(): Boolean = currentSize == 0

    override fun iterator(): MutableIterator<T> = listIterator(0)

    override fun lastIndexOf(element: T): Int {
        checkForComodification()
        val start = offset
        val end = start + currentSize
        // The same scan runs backwards, so the last match wins.
        for (index in end - 1 downTo start) if (element == snapshotList[index]) return index - start
        return -1
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        var removed = false
        // Each call to remove deletes at most one occurrence, so an element listed twice removes
        // two matches. removed stays true once it has been set.
        elements.iterator().forEach { element -> if (remove(element) || removed) removed = true }
        return removed
    }

    @Suppress("UNCHECKED_CAST")
    override fun retainAll(elements: Collection<T>): Boolean {
        checkForComodification()
        val start = offset
        val end = start + currentSize
        // The parent's size is recorded to count removals: for example, 10 before and 7 after
        // gives 3, which is subtracted from currentSize.
        val previousSize = snapshotList.size
        do {
            var previousList: PersistentList<T>?
            var previousVersion: Int
            synchronized(Compose.lock) {
                val record = snapshotList.y as SnapshotStateList.StateListStateRecord<T>
                val readable = SnapshotKt.i(record)
                previousVersion = readable.d
                previousList = readable.c
            }
            val list = previousList!!.builder()
            // Only the view's slice of the copy is filtered; elements outside the range are kept.
            list.subList(start, end).retainAll(elements)
            val newList = list.f()
            if (newList == previousList) break
            val record = snapshotList.y as SnapshotStateList.StateListStateRecord<T>
            val snapshot: androidx.compose.runtime.snapshots.a
            val applied: Boolean
            synchronized(SnapshotKt.c) {
                snapshot = SnapshotKt.k()
                val writable = SnapshotKt.w(record, snapshotList, snapshot)
                applied =
                    synchronized(Compose.lock) {
                        if (writable.d == previousVersion) {
                            writable.c = newList
                            writable.d++
                            writable.e++
                            true
                        } else {
                            false
                        }
                    }
            }
            SnapshotKt.n(snapshot, snapshotList)
        } while (!applied)
        val removedCount = previousSize - snapshotList.size
        if (removedCount > 0) {
            expectedModCount = snapshotList.g()
            currentSize -= removedCount
        }
        // Returns true only if something was removed; otherwise the stamp and size stay as they
        // were.
        return removedCount > 0
    }

    override fun set(index: Int, element: T): T {
        // Unlike get, the index is checked before the stamp. The replaced element is returned.
        Compose.checkIndex(index, currentSize)
        checkForComodification()
        return snapshotList.set(index + offset, element).also { expectedModCount = snapshotList.g() }
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        // Bounds are view-relative and need 0 <= fromIndex <= toIndex <= currentSize. The child
        // shares snapshotList, with offset added: a view at offset 2 with subList(1, 3) covers
        // parent indices 3 and 4.
        if (fromIndex !in 0..toIndex || toIndex > currentSize) Preconditions.fail("fromIndex or toIndex are out of bounds")
        checkForComodification()
        return SnapshotStateSubList(snapshotList, fromIndex + offset, toIndex + offset)
    }

    /**
     * ref holds the index of the last element returned by next, from -1 up to currentSize - 1.
     * Every mutating method throws IllegalStateException through error.
     */
    class SnapshotStateSubListIterator<T>(
        private val ref: Ref.IntRef,
        private val subList: SnapshotStateSubList<T>,
    ) : MutableListIterator<T> {
        /**
         * Reads currentSize live from the view on each call.
         */
        override fun hasNext(): Boolean = ref.element < subList.currentSize - 1

        override fun hasPrevious(): Boolean = ref.element >= 0

        /**
         * Advances the cursor, then reads through get, which also runs the stamp check.
         */
        override fun next(): T {
            val index = ref.element + 1
            Compose.checkIndex(index, subList.currentSize)
            ref.element = index
            return subList.get(index)
        }

        override fun nextIndex(): Int = ref.element + 1

        /**
         * Returns the element at the cursor and then steps back, so a next followed by a previous
         * returns the same element.
         */
        override fun previous(): T {
            val index = ref.element
            Compose.checkIndex(index, subList.currentSize)
            ref.element = index - 1
            return subList.get(index)
        }

        override fun previousIndex(): Int = ref.element

        override fun remove(): Unit = error("Cannot modify a state list through an iterator")

        override fun set(element: T): Unit = error("Cannot modify a state list through an iterator")

        override fun add(element: T): Unit = error("Cannot modify a state list through an iterator")
    }
}
