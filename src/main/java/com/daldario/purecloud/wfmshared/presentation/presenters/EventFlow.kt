/*
 * Exposes the nullable CancelFailed stream as a non-null Event stream, collecting upstream through
 * a new EventCollector on each collect.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.presenters.BaseTorEditPresenter.Event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFlow(
    private val upstream: Flow<Event.CancelFailed?>
) : Flow<Event> {

    override suspend fun collect(collector: FlowCollector<Event>) {
        upstream.collect(EventCollector(collector, this))
    }
}
