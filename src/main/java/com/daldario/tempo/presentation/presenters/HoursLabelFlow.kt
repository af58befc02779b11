package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector
import unnamed.TitleProvider

/**
 * Flow of formatted duration titles derived from each state emitted by the wrapped builder.
 *
 * Collection is delegated to the builder through a [HoursLabelCollector].
 */
class HoursLabelFlow<T : Any>(private val builder: Flow<T>) : Flow<TitleProvider> {
    /**
     * Wraps the downstream collector in a new HoursLabelCollector per collection, and one title is
     * emitted per upstream state.
     */
    override suspend fun collect(collector: FlowCollector<TitleProvider>) {
        builder.collect(HoursLabelCollector(collector))
    }
}
