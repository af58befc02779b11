/*
 * Mutable shared flow wrapper that hands emitting, replay cache reset and subscription count to
 * origin, which is redeclared as mutable so these calls need no cast.
 */
package com.daldario.purecloud.wfmshared.util.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

class WMutableSharedFlow<T>(override val origin: MutableSharedFlow<T>) : WSharedFlow<T>(origin), MutableSharedFlow<T> {
    /**
     * Nothing is the declared result because a shared flow's collect never returns normally.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        origin.collect(collector)
    }

    override suspend fun emit(value: T) = origin.emit(value)

    override fun tryEmit(value: T) = origin.tryEmit(value)

    override fun resetReplayCache() = origin.resetReplayCache()

    override val replayCache: List<T>
        get() = origin.replayCache

    override val subscriptionCount: StateFlow<Int>
        get() = origin.subscriptionCount
}
