package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.Supplier2
import unnamed.TradeReviewEvent
import unnamed.TradeReviewViewModel

/**
 * Asks the trade review screen to retry by sending one Retry event.
 */
internal class RetryEventAction(
    private val viewModel: TradeReviewViewModel
) : Supplier2<Unit> {
    override operator fun invoke() {
        viewModel.events.accept(TradeReviewEvent.Retry)
    }
}
