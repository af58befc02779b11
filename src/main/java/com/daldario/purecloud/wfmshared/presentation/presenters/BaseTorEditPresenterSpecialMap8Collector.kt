/*
 * Maps each nullable UpdateFailed to a non-null Event, passing failures through unchanged.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.presenters.BaseTorEditPresenter.Event
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMap8Collector(private val downstream: FlowCollector<Event>,private val outer:BaseTorEditPresenterSpecialMap8): FlowCollector<Event.UpdateFailed?> {
    override suspend fun emit(value: Event.UpdateFailed?) {
        return downstream.emit(value.let {
            // Widening to Event? lets the elvis yield either the failure or CancelSucceeded under
            // one Event type.
            val optionValue:Event? = it
            // No failure means the cancel went through
            optionValue ?: Event.CancelSucceeded
        })
    }
}
