/*
 * Adapts a Flow of Error into a Flow of LoadingFailed events; the upstream is collected only when,
 * and each time, this flow is collected, with one LoadingFailedCollector per collection.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.presentation.presenters.BaseTorEditPresenter.Event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingFailedFlow(
    private val upstream: Flow<Error>
) : Flow<Event.LoadingFailed> {

    override suspend fun collect(collector: FlowCollector<Event.LoadingFailed>) {
        upstream.collect(LoadingFailedCollector(collector, this))
    }
}
