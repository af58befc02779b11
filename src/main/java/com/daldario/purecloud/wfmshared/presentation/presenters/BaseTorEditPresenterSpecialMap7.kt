/*
 * Wraps a flow of nullable Error so that collecting it yields nullable UpdateFailed events,
 * delegating each element's conversion to BaseTorEditPresenterSpecialMap7Collector, which writes
 * straight into the downstream collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.presentation.presenters.BaseTorEditPresenter.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMap7(private val upstream: Flow<Error?>): Flow<Event.UpdateFailed?> {
    override suspend fun collect(collector: FlowCollector<Event.UpdateFailed?>) {
        return upstream.collect(BaseTorEditPresenterSpecialMap7Collector(collector,this))
    }
}
