/*
 * Wraps a MutableStateFlow as a writable WStateFlow. Reads, writes, compareAndSet, tryEmit and
 * collection all act on the wrapped flow, so the wrapper and the wrapped flow always report the
 * same value.
 */
package com.daldario.tempo.util.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WMutableStateFlow<T>(private val stateFlow: MutableStateFlow<T>) : WStateFlow<T>(
    stateFlow
), MutableStateFlow<T> {
    override var value: T
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    /**
     * This sets value directly instead of calling the wrapped emit, so it does not suspend; as
     * with any state flow, assigning an equal value sends collectors nothing new.
     */
    override suspend fun emit(value: T) {
        stateFlow.value = value
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        stateFlow.collect(collector)
    }

    override fun compareAndSet(expect: T, update: T): Boolean = stateFlow.compareAndSet(expect, update)

    override val subscriptionCount: StateFlow<Int>
        get() = stateFlow.subscriptionCount

    override fun tryEmit(value: T): Boolean = stateFlow.tryEmit(value)

    override fun resetReplayCache() {
        stateFlow.resetReplayCache()
    }
}
