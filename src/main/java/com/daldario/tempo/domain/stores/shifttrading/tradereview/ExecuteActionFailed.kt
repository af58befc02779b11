package com.daldario.tempo.domain.stores.shifttrading.tradereview

import unnamed.Error
import unnamed.TradeReviewLabel

/**
 * Turns a load error into a TradeReviewLabel.Failed label.
 */
internal val executeActionFailed: (Error) -> TradeReviewLabel.Failed = TradeReviewLabel::Failed
