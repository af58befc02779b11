package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.TradeReviewIntent
import unnamed.TradeReviewPresenter

/**
 * Asks the trade review screen to cancel by sending one CancelTrade intent.
 */
internal class CancelEventAction(
    private val viewModel: TradeReviewPresenter
) : () -> Unit {
    override operator fun invoke() {
        viewModel.store.accept(TradeReviewIntent.CancelTrade)
    }
}
