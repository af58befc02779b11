package com.daldario.tempo.domain.stores.shifttrading.tradereview

import unnamed.TradeReviewMessage

/**
 * Constructor reference that wraps a Boolean flag in a Saving message.
 */
internal val executeIntentSetFlag: (Boolean) -> TradeReviewMessage = TradeReviewMessage::Saving
