/*
 * Adapts a stream of Unit events into store actions: each call ignores its argument and forwards
 * one action.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import unnamed.CalendarAction

/** Sends [CalendarAction.StepBackward] to the presenter's store. */
class DispatchStepBackward(private val presenter: TorCreatePresenter) : suspend (Unit) -> Unit {
    /**
     * Reuses the shared INSTANCE object on every call.
     */
    override suspend operator fun invoke(unit: Unit) = presenter.store.accept(CalendarAction.StepBackward.INSTANCE)
}
