/*
 * A FlowCollector that applies transform to each value and emits the result to downstream.
 */
package com.daldario.purecloud.wfmandroid.util

import kotlinx.coroutines.flow.FlowCollector

class CollectAsStateMappedCollector<T>(private val downstream: FlowCollector<Any?>, private val transform: (T) -> Any?) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return downstream.emit(transform(value))
    }
}
