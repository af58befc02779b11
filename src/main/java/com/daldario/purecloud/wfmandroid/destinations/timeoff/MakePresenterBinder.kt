/*
 * Wraps one presenter and one balances screen, so that invoking the object from a coroutine binds
 * that screen to the presenter as its view.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.CoroutineScope

import unnamed.TimeOffBalancePresenter

private class MakePresenterBinder(
    private val presenter: TimeOffBalancePresenter,
    private val balances: DestinationHrisBalances
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        presenter.bindView(balances)
    }
}
