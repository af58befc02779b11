/*
 * Wraps an Error in an UpdateFailed label through a constructor reference.
 */
package com.daldario.tempo.domain.stores.shifttrading.tradereview

import unnamed.Error
import unnamed.TradeReviewLabel

internal val executeIntentFailedAlt: (Error) -> TradeReviewLabel.UpdateFailed = TradeReviewLabel::UpdateFailed
