/*
 * Turns each Result into one nullable Error emitted downstream; no element is dropped.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.domain.entities.toError
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMap6Collector<T>(private val downstream: FlowCollector<Error?>,private val outer:BaseTorEditPresenterSpecialMap6<T>): FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        // When exceptionOrNull gives null, the safe call skips toError and null is emitted.
        return downstream.emit(value.exceptionOrNull()?.toError())
    }
}
