/*
 * Adapts a Flow of nullable Error into a Flow of nullable CancelFailed events; nothing runs until
 * collect is called, and each collection subscribes to the upstream anew.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.presentation.presenters.BaseTorEditPresenter.Event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancelFailedFlow(
    private val upstream: Flow<Error?>
) : Flow<Event.CancelFailed?> {

    override suspend fun collect(collector: FlowCollector<Event.CancelFailed?>) {
        upstream.collect(CancelFailedCollector(collector, this))
    }
}
