package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.TradeReviewIntent
import unnamed.TradeReviewPresenter

/**
 * Asks the trade review screen to retry by sending one Refresh intent.
 */
internal class RetryEventAction(
    private val viewModel: TradeReviewPresenter
) : () -> Unit {
    override operator fun invoke() {
        viewModel.store.accept(TradeReviewIntent.Refresh)
    }
}
