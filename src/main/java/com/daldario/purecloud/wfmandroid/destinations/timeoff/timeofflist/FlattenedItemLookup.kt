/*
 * Finds the element at a flat position across lists read in order, subtracting each list's size
 * until the position fits. With sizes 2 and 3, position 3 gives 3-2=1, the second list's element
 * 1.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff.timeofflist

object FlattenedItemLookup : (Iterator<List<Any?>>, Int) -> Any? {

    override fun invoke(iterable: Iterator<List<Any?>>, position: Int): Any? {
        var subPosition = position
        iterable.forEach {
            if (subPosition < it.size) {
                return it[subPosition]
            } else {
                subPosition -= it.size
            }
        }
        // Reached when the position is at or past the total size, e.g. position 5 for sizes 2 and
        // 3.
        throw NoSuchElementException()
    }
}
