/*
 * Maps each upstream Result to a nullable Error and emits exactly one value per Result, so
 * successes are not dropped.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.domain.entities.toError

import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(
    private val collector: FlowCollector<Error?>,
    outer: ErrorFlow) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        val result = value

        val throwable: Throwable? = result.exceptionOrNull()
        // A successful Result has no exception, so error stays null; a failure is converted with
        // toError.
        val error = throwable?.toError()

        collector.emit(error)
    }
}
