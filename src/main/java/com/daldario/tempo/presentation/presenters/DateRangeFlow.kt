package com.daldario.tempo.presentation.presenters

import korlibs.time.TimeSpan
import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector

/**
 * Flow of `ClosedRange<TimeSpan>` values taken from each state emitted by the wrapped builder.
 *
 * Collection is delegated to the builder through a [DateRangeCollector].
 */
class DateRangeFlow<T : Any>(private val builder: Flow<T>) : Flow<ClosedRange<TimeSpan>> {
    /**
     * A new DateRangeCollector wraps the downstream collector per collection, and ranges arrive in
     * the builder's emission order.
     */
    override suspend fun collect(collector: FlowCollector<ClosedRange<TimeSpan>>) {
        builder.collect(DateRangeCollector(collector))
    }
}
