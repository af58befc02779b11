/*
 * Maps each emitted date range to a Boolean that is true when the range contains the date built as
 * Date(day).
 */
package com.daldario.tempo.presentation.features.schedule

import korlibs.time.Date
import unnamed.FlowCollector

class WeekModelDayRangeCollector(
    private val collector: FlowCollector<Boolean>,
    private val day: Int,
) : FlowCollector<ClosedRange<Date>> {
    override suspend fun emit(value: ClosedRange<Date>) {
        collector.emit(value.contains(Date(day)))
    }
}
