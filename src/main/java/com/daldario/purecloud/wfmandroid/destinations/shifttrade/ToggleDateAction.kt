/*
 * Tap handler for one day: it sends ScheduleAction.SetWillingToAccept to the presenter's store
 * with the date and the opposite of the selected value captured at construction, so selected true
 * sends false.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import com.daldario.tempo.presentation.presenters.BaseCreateUpdateTradePresenter
import korlibs.time.wrapped.WDate
import unnamed.DelegatingCreateUpdateTradePresenter
import unnamed.ScheduleAction

internal class ToggleDateAction(
    private val presenter: DelegatingCreateUpdateTradePresenter,
    private val date: WDate,
    private val selected: Boolean
) : () -> Unit {
    override fun invoke() {
        val select = !selected
        val basePresenter: BaseCreateUpdateTradePresenter = presenter
        val action = ScheduleAction.SetWillingToAccept(date, select)
        basePresenter.store.accept(action)
    }
}
