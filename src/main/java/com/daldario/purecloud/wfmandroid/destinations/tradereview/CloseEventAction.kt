package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.TradeReviewIntent
import unnamed.TradeReviewPresenter

/**
 * Asks the trade review screen to close by sending one Close intent.
 */
internal class CloseEventAction(
    private val viewModel: TradeReviewPresenter
) : () -> Unit {
    override operator fun invoke() {
        viewModel.store.accept(TradeReviewIntent.Close)
    }
}
