package com.daldario.tempo.data.repositories

import unnamed.PossibleShiftItem

/**
 * Orders possible shifts by start time, earliest first.
 */
class ShiftStartComparator : Comparator<PossibleShiftItem> {
    override fun compare(o1: PossibleShiftItem, o2: PossibleShiftItem): Int {
        return compareValues(o1.start, o2.start)
    }
}
