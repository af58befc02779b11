/*
 * Mutable state flow wrapper that hands reads and writes of value, emitting, compareAndSet and
 * replay calls to origin, so writes through it change the same state that other holders of origin
 * see.
 */
package com.daldario.purecloud.wfmshared.util.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WMutableStateFlow<T>(override val origin: MutableStateFlow<T>) : WStateFlow<T>(origin), MutableStateFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        origin.collect(collector)
    }

    override var value: T
        get() = origin.value
        set(value) {
            origin.value = value
        }

    override suspend fun emit(value: T) = origin.emit(value)

    override fun tryEmit(value: T) = origin.tryEmit(value)

    /**
     * The comparison and swap are those of origin, so the wrapper adds no check of its own.
     */
    override fun compareAndSet(expect: T, update: T) = origin.compareAndSet(expect, update)

    override fun resetReplayCache() = origin.resetReplayCache()

    override val replayCache: List<T>
        get() = origin.replayCache

    override val subscriptionCount: StateFlow<Int>
        get() = origin.subscriptionCount
}
