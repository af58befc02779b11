/*
 * State flow wrapper that narrows origin to StateFlow and hands collection, the replay cache and
 * the current value to it.
 */
package com.daldario.purecloud.wfmshared.util.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

open class WStateFlow<T>(override val origin: StateFlow<T>) : WFlow<T>(origin), StateFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        origin.collect(collector)
    }

    override val replayCache: List<T>
        get() = origin.replayCache
    override val value: T
        get() = origin.value
}
