/*
 * A Flow of Error? that, on every collect, runs the Result upstream through a new ErrorCollector
 * wrapping the caller's collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.Error
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorFlow(
    private val upstream: Flow<Result<Any?>>
) : Flow<Error?> {
    override suspend fun collect(collector: FlowCollector<Error?>) {
        upstream.collect(ErrorCollector(collector, this))
    }
}
