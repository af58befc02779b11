package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.entities.Shift
import unnamed.ActivityInfo2
import unnamed.FlowCollector
import unnamed.ShiftInfo

class ShiftGrouper(
  private val model: ScheduleViewModelV2.DayModel
) : FlowCollector<Sequence<ShiftInfo>> {
  override suspend fun emit(items: Sequence<ShiftInfo>) {
    var scheduled: Sequence<ActivityInfo2> = items.flatMap { model.yesterdayActivities(it) }
    var shifts: Sequence<ActivityInfo2> = items.flatMap { model.todayActivities(it) }
    val tomorrow: Sequence<ActivityInfo2> = items.flatMap { model.tomorrowActivities(it) }

    // When the previous day and this day both have activities, the last activity of the previous day
    // is replaced by its copy without paid time.
    if (scheduled.any() && shifts.any()) {
      scheduled = scheduled
        .take(scheduled.count() - 1)
        .plus((scheduled.last() as ActivityInfo2.RegularActivityInfo).copyWithoutPaid())
    }

    // Same as above for this day when the next day has activities.
    if (shifts.any() && tomorrow.any()) {
      val shiftsWithoutLast = shifts.take(shifts.count() - 1)
      val lastShift = shifts.last() as ActivityInfo2.RegularActivityInfo
      shifts = shiftsWithoutLast.plus(lastShift.copyWithoutPaid())
    }

    // Group this day's activities by shift; the map keeps insertion order.
    val groupedShifts = mutableMapOf<Shift.Id?, MutableList<ActivityInfo2>>()
    shifts.forEach { regular ->
      // If key is non-existent add empty mutable list.
      groupedShifts.getOrPut((regular as ActivityInfo2.RegularActivityInfo).shiftId) { mutableListOf() }
        .add(regular)
    }

    model.groupedShiftsFlow.value =
      dayModelShiftSequence(scheduled, groupedShifts, tomorrow, items)
        .toList()
  }
}
