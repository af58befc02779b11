package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a submit failure downstream, or a submit success when there is no failure.
 */
class SpecialMapFlow13Collector(
    val downstream: FlowCollector<BaseTorCreatePresenter.Event>,
    val parent: SpecialMapFlow13
) : FlowCollector<BaseTorCreatePresenter.Event.SubmitFailed?> {
    /**
     * A null failure is treated as success, so downstream always receives exactly one event per
     * upstream value.
     */
    override suspend fun emit(value: BaseTorCreatePresenter.Event.SubmitFailed?) {
        // A non-null failure passes through unchanged; only null becomes SubmitSucceeded.
        downstream.emit(value ?: BaseTorCreatePresenter.Event.SubmitSucceeded)
    }
}
