/*
 * Adapts a flow of Result values into a flow of nullable Error, each upstream element passing
 * through a BaseTorEditPresenterSpecialMap6Collector that does the conversion.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.Error
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMap6<T>(private val upstream: Flow<Result<T>>): Flow<Error?> {
    override suspend fun collect(collector: FlowCollector<Error?>) {
        return upstream.collect(BaseTorEditPresenterSpecialMap6Collector(collector,this))
    }
}
