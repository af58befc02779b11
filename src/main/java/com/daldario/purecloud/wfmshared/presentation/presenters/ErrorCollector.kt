package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.domain.entities.toError
import j.a.g2.c_2

class ErrorCollector(
    private val downstream: c_2<Error?>,
    private val outer: ErrorFlow
) : c_2<Result<Any?>> {
    /**
     * When exceptionOrNull gives null, null is emitted rather than skipped, keeping one output per
     * result.
     */
    override suspend fun emit(value: Result<Any?>) = downstream.emit(value.exceptionOrNull()?.toError())
}
