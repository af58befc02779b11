/*
 * Exposes an untyped upstream flow as a TimeSpan flow; each collect passes the collector to a new
 * TimeOffSpanCollector3.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import korlibs.time.TimeSpan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeOffSpanFlow3(val upstream: Flow<Any?>) : Flow<TimeSpan> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<TimeSpan>) {
        upstream.collect(TimeOffSpanCollector3(collector))
    }
}
