/*
 * Calls presenter.observeTrades with the trade inside repeatOnLifecycle on trade.V(), so
 * observation restarts on each RESUMED and is cancelled when the lifecycle drops below it.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.DelegatingCreateUpdateTradePresenter

internal suspend fun collectTradeState(
    presenter: DelegatingCreateUpdateTradePresenter,
    trade: DestinationCreateUpdateTrade
) {
    trade.V().repeatOnLifecycle(Lifecycle.State.RESUMED) {
        presenter.observeTrades(this, trade)
    }
}
