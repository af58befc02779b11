/*
 * Turns a Flow of nullable c_2 values into a Flow of UserMessage events; each collect starts its
 * own upstream collection through a new UserMessageCollector, so the flow stays cold.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.presenters.BaseTorEditPresenter.Event

import g.a.a.c.b.c_2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserMessageFlow(
    private val upstream: Flow<c_2?>,
) : Flow<Event.UserMessage> {

    override suspend fun collect(collector: FlowCollector<Event.UserMessage>) {
        upstream.collect(UserMessageCollector(collector, this))
    }
}
