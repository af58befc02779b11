/*
 * Gets a trade row's status text by building the full trade model with ShiftTradeMapper and
 * keeping only that model's status text.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.ShiftTradeMapper
import unnamed.TitleProvider
import unnamed.TradeListItem
import unnamed.Transformer

/**
 * Maps trade status to display text.
 */
internal class TradeStatusTextFunction :
    Transformer<TradeListItem, TitleProvider> {
    /**
     * Each call builds a new model, with nothing cached.
     */
    override fun transform(t: TradeListItem): TitleProvider =
        ShiftTradeMapper
            .buildTradeModel(t.entry.trade)
            .status
            .text
}
