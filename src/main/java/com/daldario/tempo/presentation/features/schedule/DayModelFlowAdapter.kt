/*
 * Recomputes the total from each list the state flow holds and emits once per list; the day range
 * is read only for activities without their own minutes.
 */
package com.daldario.tempo.presentation.features.schedule

import korlibs.time.DateTimeRange
import korlibs.time.TimeSpan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import unnamed.ActivityInfo

// Emits the total minutes of the counted regular activities, each clipped to the day's range
// unless it carries its own minute count.
class DayModelFlowAdapter(
  private val flow: StateFlow<List<*>>,
  private val dayModel: ScheduleViewModelV2.DayModel,
) : Flow<TimeSpan> {

  override suspend fun collect(collector: FlowCollector<TimeSpan>) {
    flow.collect { activities ->
      val counted = activities.filterIsInstance<ActivityInfo.Regular>().filter { it.isCounted }
      var total = 0.0
      for (activity in counted) {
        val minutes = activity.minutes
        val activityMinutes: Double
        // A set minute count is used as is, even if the activity lies outside the day.
        if (minutes != null) {
          activityMinutes = minutes.toDouble()
        } else {
          val dayRange = dayModel.dayRange
          val activityRange = activity.range
          val from = maxOf(dayRange.from, activityRange.from)
          val to = minOf(dayRange.to, activityRange.to)
          // Example: a day of 00:00–24:00 and an activity of 22:00–02:00 overlap from 22:00 to
          // 24:00, giving 120 minutes; disjoint or merely touching ranges add 0.
          val overlap = if (from < to) DateTimeRange(from, to) else null
          activityMinutes = overlap?.duration?.minutes ?: 0.0
        }
        total += activityMinutes
      }
      collector.emit(TimeSpan.fromMinutes(total))
    }
  }
}
