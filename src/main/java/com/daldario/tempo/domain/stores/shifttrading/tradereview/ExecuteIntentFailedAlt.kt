package com.daldario.tempo.domain.stores.shifttrading.tradereview

import unnamed.Error
import unnamed.TradeReviewAction

/**
 * Errors from this path become UpdateFailed rather than Failed.
 */
internal val executeIntentFailedAlt: (Error) -> TradeReviewAction.UpdateFailed = TradeReviewAction::UpdateFailed
