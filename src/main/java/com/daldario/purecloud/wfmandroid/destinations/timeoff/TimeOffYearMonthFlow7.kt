/*
 * Adapts a CalendarDay flow into a YearMonth flow by collecting upstream through
 * TimeOffYearMonthCollector7.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.prolificinteractive.materialcalendarview.CalendarDay

import korlibs.time.YearMonth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeOffYearMonthFlow7(val upstream: Flow<CalendarDay>) : Flow<YearMonth> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<YearMonth>) {
        // Days within one month each still emit; nothing here deduplicates.
        upstream.collect(TimeOffYearMonthCollector7(collector))
    }
}
