package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import unnamed.FlowCollector

/** [Boolean] analogue of [TimeSpanStateCollector]. */
internal class BooleanStateCollector<T : Boolean>(
    private val downstream: FlowCollector<T>,
    private val presenter: TorCreatePresenter,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // State is read at each emission; values equal to the stored full-day flag are dropped.
        if (presenter.store.state.isFullDay != value) downstream.emit(value)
    }
}
