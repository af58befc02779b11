package com.daldario.tempo.domain.stores.shifttrading.tradereview

import unnamed.Error
import unnamed.TradeReviewAction

/**
 * Turns a load error into a TradeReviewAction.Failed action.
 */
internal val executeActionFailed: (Error) -> TradeReviewAction.Failed = TradeReviewAction::Failed
