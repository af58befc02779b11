package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.Error
import j.a.g2.b_2
import j.a.g2.c_2

/**
 * Maps each result to its error, so every result yields one item.
 */
class ErrorFlow(
    private val upstream: b_2<Result<Any?>>
) : b_2<Error?> {
    override suspend fun collect(collector: c_2<Error?>) {
        upstream.collect(ErrorCollector(collector, this))
    }
}
