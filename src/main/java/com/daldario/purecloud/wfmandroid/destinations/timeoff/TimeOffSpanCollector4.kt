/*
 * Converts each StateHolder.StateValue into a TimeSpan, reading its source value as whole minutes.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import korlibs.time.TimeSpan

import kotlinx.coroutines.flow.FlowCollector

import unnamed.StateHolder

class TimeOffSpanCollector4<T : Any?>(val downstream: FlowCollector<TimeSpan>) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val minutes = (value as StateHolder.StateValue).source.value.toInt()
        // For example, fromMinutes(90) gives a span of one hour thirty.
        downstream.emit(TimeSpan.fromMinutes(minutes))
    }
}
