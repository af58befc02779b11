/*
 * Shared flow wrapper that narrows origin to SharedFlow and hands collection and the replay cache
 * to it.
 */
package com.daldario.purecloud.wfmshared.util.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

open class WSharedFlow<T>(override val origin: SharedFlow<T>) : WFlow<T>(origin), SharedFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        origin.collect(collector)
    }

    override val replayCache: List<T>
        get() = origin.replayCache
}
