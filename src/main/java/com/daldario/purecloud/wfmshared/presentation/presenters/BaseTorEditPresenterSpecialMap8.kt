/*
 * Turns a flow of nullable UpdateFailed events into non-null Events, with
 * BaseTorEditPresenterSpecialMap8Collector doing the per-element mapping straight into the
 * downstream collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.presenters.BaseTorEditPresenter.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMap8(private val upstream: Flow<Event.UpdateFailed?>): Flow<Event> {
    override suspend fun collect(collector: FlowCollector<Event>) {
        return upstream.collect(BaseTorEditPresenterSpecialMap8Collector(collector,this))
    }
}
