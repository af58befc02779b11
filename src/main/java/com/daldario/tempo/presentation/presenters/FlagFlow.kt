package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import unnamed.Flow2
import unnamed.FlowCollector

/**
 * Flow of Boolean flags derived from each state emitted by the wrapped builder.
 *
 * Collection is delegated to the builder through a [FlagCollector].
 */
class FlagFlow<T : Any>(private val builder: Flow<T>) : Flow2<Boolean> {
    /**
     * Each collection builds its own FlagCollector, so separate collections never share mapping
     * state.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        builder.collect(FlagCollector(collector))
    }
}
