package com.daldario.tempo.util.coroutines

import kotlinx.coroutines.flow.e

import unnamed.FlowCollector
import unnamed.MutableSharedFlow
import unnamed.WSharedFlow

class WMutableSharedFlow<T>(private val sharedFlow: e<T>) :
    WSharedFlow<T>(sharedFlow), MutableSharedFlow<T> {
    /**
     * Forwards unchanged to the wrapped flow, including its buffering and suspension.
     */
    override suspend fun emit(value: T) {
        sharedFlow.emit(value)
    }

    /**
     * Typed Nothing, so collection never returns normally and ends only by exception or
     * cancellation.
     */
    override suspend fun collect(collector: FlowCollector<in T>): Nothing {
        sharedFlow.collect(collector)
    }

    fun resetReplayCache() {
        sharedFlow.resetReplayCache()
    }
}
