/*
 * Orders PossibleShift values by start, earliest first, using compareValues on the two starts.
 */
package com.daldario.tempo.data.repositories

import unnamed.PossibleShift

class ShiftStartComparator : Comparator<PossibleShift> {
    override fun compare(o1: PossibleShift, o2: PossibleShift): Int {
        return compareValues(o1.start, o2.start)
    }
}
