/*
 * Exposes a StateFlow through DelegatingFlow and reads value, replayCache and collection straight
 * from upstream2; WMutableStateFlow extends it to add writes.
 */
package com.daldario.tempo.util.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

open class WStateFlow<T>(private val upstream2: StateFlow<T>) : DelegatingFlow<T>(upstream2),
    StateFlow<T> {
    override val value: T
        get() = upstream2.value

    override val replayCache: List<T>
        get() = upstream2.replayCache

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        upstream2.collect(collector)
    }
}
