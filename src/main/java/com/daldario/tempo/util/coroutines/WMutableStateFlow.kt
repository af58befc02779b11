package com.daldario.tempo.util.coroutines

import kotlinx.coroutines.flow.StateFlowImpl

import unnamed.CounterFlow
import unnamed.FlowCollector

class WMutableStateFlow<T>(private val stateFlow: StateFlowImpl<T>) : WStateFlow<T>(
    stateFlow
), CounterFlow<T> {
    override var value: T
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    /**
     * Just assigns value, so it never suspends, and setting an equal value does not notify
     * collectors.
     */
    override suspend fun emit(value: T) {
        stateFlow.value = value
    }

    override suspend fun collect(collector: FlowCollector<in T>): Nothing {
        stateFlow.collect(collector)
    }
}
