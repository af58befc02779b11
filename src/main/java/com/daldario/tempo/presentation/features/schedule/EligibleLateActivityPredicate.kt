/*
 * Holds one range and tests each shift against it with intersectsWithLocal, so it works as a Shift
 * predicate.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.intersectsWithLocal
import korlibs.time.DateTimeRange

private class EligibleLateActivityPredicate(private val range: DateTimeRange) : (Shift) -> Boolean {
  override fun invoke(shift: Shift): Boolean {
    return range.intersectsWithLocal(shift)
  }
}
