/*
 * Gets a trade row's title by building the trade model with ShiftTradeMapper and keeping only its
 * title.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.ShiftTradeMapper
import unnamed.TitleProvider
import unnamed.TradeListItem
import unnamed.Transformer

/**
 * Provides the title of the mapped trade model.
 */
internal class TradeTitleFunction :
    Transformer<TradeListItem, TitleProvider> {
    /**
     * Each call builds the model again from the row's trade.
     */
    override fun transform(t: TradeListItem): TitleProvider =
        ShiftTradeMapper
            .buildTradeModel(t.entry.trade)
            .title
}
