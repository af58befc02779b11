/*
 * Adapts Unit events into store actions: each call discards its argument and hands the presenter's
 * store one action.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import unnamed.CalendarAction

/** Sends [CalendarAction.EstimateNow] to the presenter's store. */
class EstimateNowDispatcher(private val presenter: TorCreatePresenter) : suspend (Unit) -> Unit {
    /**
     * The same INSTANCE object is sent on every call.
     */
    override suspend operator fun invoke(unit: Unit) = presenter.store.accept(CalendarAction.EstimateNow.INSTANCE)
}
