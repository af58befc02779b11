/*
 * Wraps every upstream c_2 value in a UserMessage event and emits it, one event per value, so null
 * values still reach downstream.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.presenters.BaseTorEditPresenter.Event

import g.a.a.c.b.c_2

import kotlinx.coroutines.flow.FlowCollector

class UserMessageCollector(
    private val collector: FlowCollector<Event.UserMessage>,
    outer: UserMessageFlow) : FlowCollector<c_2?> {
    override suspend fun emit(value: c_2?) {
        val event = Event.UserMessage(value)
        collector.emit(event)
    }
}
