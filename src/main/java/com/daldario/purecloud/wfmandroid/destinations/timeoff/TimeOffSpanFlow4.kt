/*
 * Maps a flow of StateHolder.StateValue to TimeSpans by collecting upstream through
 * TimeOffSpanCollector4.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import korlibs.time.TimeSpan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import unnamed.StateHolder

class TimeOffSpanFlow4(val upstream: Flow<StateHolder.StateValue>) : Flow<TimeSpan> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<TimeSpan>) {
        // Each collect builds its own wrapper, so collectors share nothing.
        upstream.collect(TimeOffSpanCollector4(collector))
    }
}
