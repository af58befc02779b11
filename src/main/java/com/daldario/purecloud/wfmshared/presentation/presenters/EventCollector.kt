/*
 * Resolves each nullable CancelFailed into a final Event, emitting CancelSucceeded when the value
 * is null, which is how an absent error upstream becomes a success.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.presenters.BaseTorEditPresenter.Event

import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
    private val collector: FlowCollector<Event>,
    outer: EventFlow) : FlowCollector<Event.CancelFailed?> {
    override suspend fun emit(value: Event.CancelFailed?) {
        val event = value
        val outputEvent = event ?: Event.CancelSucceeded
        collector.emit(outputEvent)
    }
}
