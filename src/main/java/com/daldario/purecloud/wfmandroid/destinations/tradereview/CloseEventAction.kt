package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.Supplier2
import unnamed.TradeReviewEvent
import unnamed.TradeReviewViewModel

/**
 * Asks the trade review screen to close by sending one Close event.
 */
internal class CloseEventAction(
    private val viewModel: TradeReviewViewModel
) : Supplier2<Unit> {
    override operator fun invoke() {
        viewModel.events.accept(TradeReviewEvent.Close)
    }
}
