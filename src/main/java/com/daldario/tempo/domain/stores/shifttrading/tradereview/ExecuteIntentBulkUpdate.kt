package com.daldario.tempo.domain.stores.shifttrading.tradereview

import unnamed.TradeReviewAction

/**
 * A failed cancel throws here, so Updated is dispatched only on success.
 */
internal suspend fun TradeReviewExecutor.executeIntentBulkUpdate() {
    val matchedTrade = findTrade()
    val activityTradeResponse = cancelTrade(matchedTrade).getOrThrow()
    dispatch(
        TradeReviewAction.Updated(
            bulkUpdateShiftTradeResponse = activityTradeResponse,
        ),
    )
}
