/*
 * Builds a predicate that keeps shifts intersecting the given range, as decided by the
 * intersectsWith extension.
 */
package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.domain.entities.intersectsWith
import com.soywiz.klock.DateTimeRange

private fun shiftIntersectionFilter(weekDuration: DateTimeRange): (Shift) -> Boolean = {
    weekDuration.intersectsWith(it)
}
