/*
 * Turns each Result from ErrorFlow's upstream into an Error?, so a failure becomes its exception
 * mapped by toError.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.domain.entities.toError
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(
    private val downstream: FlowCollector<Error?>,
    private val outer: ErrorFlow
) : FlowCollector<Result<Any?>> {
    /**
     * A success emits null rather than being skipped, so downstream gets one value per Result.
     */
    override suspend fun emit(value: Result<Any?>) = downstream.emit(value.exceptionOrNull()?.toError())
}
