package com.daldario.tempo.domain.stores.shifttrading.tradereview

import unnamed.TradeReviewMessage

/**
 * Maps the Boolean flag to a Refreshing message, not a loading one.
 */
internal val executeIntentSetLoading: (Boolean) -> TradeReviewMessage = TradeReviewMessage::Refreshing
