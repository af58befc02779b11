/*
 * Converts each emitted time span into a duration description. The hours-and-minutes alternative
 * format is used as the first field and the time-of-day format as the second.
 */
package com.daldario.tempo.presentation.features.schedule

import korlibs.time.TimeSpan
import unnamed.DurationDesc
import unnamed.FlowCollector
import unnamed.formatHoursMinutesAlt
import unnamed.formatTimeOfDay

class WeekModelTimeSpanCollector(
    private val collector: FlowCollector<DurationDesc>,
) : FlowCollector<TimeSpan> {
    override suspend fun emit(value: TimeSpan) {
        collector.emit(
            DurationDesc(
                value.formatHoursMinutesAlt(),
                value.formatTimeOfDay(),
            ),
        )
    }
}
