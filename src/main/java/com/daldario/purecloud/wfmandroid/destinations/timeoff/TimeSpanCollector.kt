/*
 * Converts each numeric value into a TimeSpan of whole days and drops the fraction, so 2.9 becomes
 * 2 days.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import korlibs.time.TimeSpan
import korlibs.time.days

import kotlinx.coroutines.flow.FlowCollector

class TimeSpanCollector(
    private val collector: FlowCollector<TimeSpan>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit((value as Number).toFloat().toInt().days)
    }
}
