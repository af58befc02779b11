/*
 * Orders ActivityCode values by name alone, using the given string comparator, so codes with equal
 * names compare as equal.
 */
package com.daldario.tempo.domain.entities.stores.timeoffrequest

import com.daldario.tempo.domain.entities.ActivityCode

class ActivityCodeComparator(private val comparator: Comparator<String>): Comparator<ActivityCode> {

    override fun compare(o1: ActivityCode, o2: ActivityCode): Int = comparator.compare(o1.name, o2.name)
}
