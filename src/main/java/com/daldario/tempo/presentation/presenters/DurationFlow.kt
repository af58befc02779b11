package com.daldario.tempo.presentation.presenters

import korlibs.time.TimeSpan
import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector

/**
 * Flow of [TimeSpan]s derived from each state emitted by the wrapped builder.
 *
 * Collection is delegated to the builder through a [DurationCollector].
 */
class DurationFlow<T : Any>(private val builder: Flow<T>) : Flow<TimeSpan> {
    /**
     * Each collection gets its own DurationCollector, and every upstream state produces one
     * TimeSpan downstream.
     */
    override suspend fun collect(collector: FlowCollector<TimeSpan>) {
        builder.collect(DurationCollector(collector))
    }
}
