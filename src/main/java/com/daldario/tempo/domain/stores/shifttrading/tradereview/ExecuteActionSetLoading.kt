package com.daldario.tempo.domain.stores.shifttrading.tradereview

import unnamed.TradeReviewMessage

/**
 * Constructor reference that turns a loading flag into a Loading message.
 */
internal val executeActionSetLoading: (Boolean) -> TradeReviewMessage = TradeReviewMessage::Loading
