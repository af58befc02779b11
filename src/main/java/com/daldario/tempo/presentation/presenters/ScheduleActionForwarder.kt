/*
 * Passes each ScheduleAction straight to the presenter's store, suspending until accept returns.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.ScheduleAction

internal class ScheduleActionForwarder(
    private val presenter: BaseCreateUpdateTradePresenter
) {
    suspend fun handle(action: ScheduleAction) {
        presenter.store.accept(action)
    }
}
