package com.daldario.tempo.domain.stores.shifttrading.tradereview

import unnamed.Error
import unnamed.TradeReviewAction

/**
 * Errors from this intent become RefreshFailed rather than Failed.
 */
internal val executeIntentFailed: (Error) -> TradeReviewAction.RefreshFailed = TradeReviewAction::RefreshFailed
