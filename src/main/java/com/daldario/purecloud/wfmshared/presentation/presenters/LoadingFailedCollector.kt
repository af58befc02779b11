/*
 * Wraps every Error from upstream into a LoadingFailed event titled by getErrorTitle, one event
 * per value.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.presentation.presenters.BaseTorEditPresenter.Event
import com.daldario.purecloud.wfmshared.presentation.resources.getErrorTitle

import kotlinx.coroutines.flow.FlowCollector

class LoadingFailedCollector(
    private val collector: FlowCollector<Event.LoadingFailed>,
    outer: LoadingFailedFlow) : FlowCollector<Error> {
    override suspend fun emit(value: Error) {
        val error: Error = value
        // Nothing on this path is nullable, so no value is filtered or replaced before emitting.
        val event = Event.LoadingFailed(getErrorTitle(error), error)
        collector.emit(event)
    }
}
