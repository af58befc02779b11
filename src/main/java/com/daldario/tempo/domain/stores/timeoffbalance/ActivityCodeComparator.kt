/*
 * Compares activity codes by name with compareValues, which sets the order of the balance rows.
 */
package com.daldario.tempo.domain.stores.timeoffbalance

import com.daldario.tempo.domain.entities.ActivityCode

/**
 * Orders activity codes by name.
 */
internal class ActivityCodeComparator : Comparator<ActivityCode> {
	override fun compare(o1: ActivityCode, o2: ActivityCode): Int {
		return compareValues(o1.name, o2.name)
	}
}
