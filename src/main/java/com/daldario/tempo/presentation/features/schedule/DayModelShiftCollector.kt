/*
 * Lazily builds the day's rows: previous-day activities under a yesterday header, then each shift
 * group under its shift header in map order, then next-day activities under a tomorrow header.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.entities.Shift
import unnamed.ActivityInfo2
import unnamed.ShiftInfo

internal fun dayModelShiftSequence(
  scheduled: Sequence<ActivityInfo2>,
  groupedShifts: Map<Shift.Id?, List<ActivityInfo2>>,
  tomorrow: Sequence<ActivityInfo2>,
  items: Sequence<ShiftInfo>
): Sequence<ActivityInfo2> =
  sequence {
    if (scheduled.any()) {
      yield(ActivityInfo2.YesterdayActivityInfo.YESTERDAY)
      yieldAll(scheduled)
    }

    // Each header uses the first item whose kind equals the group key; first throws if no item
    // matches.
    groupedShifts.forEach { (kind, activities) ->
      val shiftEvent = items.first { it.kind == kind }
      yield(ActivityInfo2.NewActivityInfo(shiftEvent))
      yieldAll(activities)
    }

    if (tomorrow.any()) {
      yield(ActivityInfo2.TomorrowActivityInfo.TOMORROW)
      yieldAll(tomorrow)
    }
  }
