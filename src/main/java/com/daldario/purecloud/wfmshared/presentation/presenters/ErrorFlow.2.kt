/*
 * Wraps a Flow of Result values as a cold Flow of nullable Error; every collect call starts a
 * fresh upstream collection through a new ErrorCollector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.domain.common.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorFlow(
    private val upstream: Flow<Result<*>>
) : Flow<Error?> {

    override suspend fun collect(collector: FlowCollector<Error?>) {
        upstream.collect(ErrorCollector(collector, this))
    }
}
