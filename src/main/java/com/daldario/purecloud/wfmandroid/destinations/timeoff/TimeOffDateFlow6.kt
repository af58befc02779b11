/*
 * Adapts a CalendarDay flow into a Date flow by wrapping each collector in TimeOffDateCollector6.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.prolificinteractive.materialcalendarview.CalendarDay

import korlibs.time.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeOffDateFlow6(val upstream: Flow<CalendarDay>) : Flow<Date> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Date>) {
        // Each collect call re-collects upstream, once per collector.
        upstream.collect(TimeOffDateCollector6(collector))
    }
}
