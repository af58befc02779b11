/*
 * Zero-argument callback that sends a Refresh intent to the presenter's store each time it is
 * invoked.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.TradeReviewIntent
import unnamed.TradeReviewPresenter

/** Sends the Refresh intent. */
class RefreshClick(private val presenter: TradeReviewPresenter) : () -> Unit {
    override fun invoke() {
        presenter.store.accept(TradeReviewIntent.Refresh)
    }
}
