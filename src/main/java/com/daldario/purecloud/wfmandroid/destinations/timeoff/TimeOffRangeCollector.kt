package com.daldario.purecloud.wfmandroid.destinations.timeoff

import korlibs.time.TimeSpan

import kotlinx.coroutines.flow.FlowCollector

class TimeOffRangeCollector<T : Any?>(val downstream: FlowCollector<ClosedRange<Double>>) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Generics are erased, so this cast only checks for ClosedRange, not that the bounds are
        // TimeSpans.
        val range = value as ClosedRange<TimeSpan>
        // Converts both bounds from milliseconds to minutes
        val millisPerMinute = 60000.0
        // The bounds stay fractional with no rounding: 90,000 ms becomes 1.5 minutes.
        val minutes =
            (range.start.milliseconds / millisPerMinute)..(range.endInclusive.milliseconds / millisPerMinute)
        downstream.emit(minutes)
    }
}
