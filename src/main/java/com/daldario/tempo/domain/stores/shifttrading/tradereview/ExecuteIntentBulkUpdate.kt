package com.daldario.tempo.domain.stores.shifttrading.tradereview

import unnamed.TradeReviewLabel

/**
 * A failed cancel throws here, so Updated is published only on success.
 */
internal suspend fun TradeReviewExecutor.executeIntentBulkUpdate() {
    val matchedTrade = findTrade()
    val activityTradeResponse = cancelTradeUseCase(matchedTrade).getOrThrow()
    publish(
        TradeReviewLabel.Updated(
            bulkUpdateShiftTradeResponse = activityTradeResponse,
        ),
    )
}
