/*
 * Wraps a MutableSharedFlow so it can be used as a WSharedFlow, while emitting, tryEmit,
 * resetReplayCache, subscriptionCount and collection all go straight to the wrapped flow. The
 * wrapper holds no state besides that flow.
 */
package com.daldario.tempo.util.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.WSharedFlow

class WMutableSharedFlow<T>(private val sharedFlow: MutableSharedFlow<T>) :
    WSharedFlow<T>(sharedFlow), MutableSharedFlow<T> {
    override suspend fun emit(value: T) {
        sharedFlow.emit(value)
    }

    /**
     * Declared as returning Nothing, so this call ends only through cancellation or an exception.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        sharedFlow.collect(collector)
    }

    override fun resetReplayCache() {
        sharedFlow.resetReplayCache()
    }

    override val subscriptionCount: StateFlow<Int>
        get() = sharedFlow.subscriptionCount

    override fun tryEmit(value: T): Boolean = sharedFlow.tryEmit(value)
}
