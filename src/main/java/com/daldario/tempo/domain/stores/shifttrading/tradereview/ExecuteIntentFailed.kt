/*
 * Wraps an Error in a RefreshFailed label through a constructor reference.
 */
package com.daldario.tempo.domain.stores.shifttrading.tradereview

import unnamed.Error
import unnamed.TradeReviewLabel

internal val executeIntentFailed: (Error) -> TradeReviewLabel.RefreshFailed = TradeReviewLabel::RefreshFailed
