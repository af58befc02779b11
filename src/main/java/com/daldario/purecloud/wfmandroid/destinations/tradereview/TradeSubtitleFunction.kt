/*
 * Gets a trade row's subtitle from the trade model that ShiftTradeMapper builds for the row's
 * shift trade.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.tempo.domain.entities.ShiftTrade
import unnamed.ShiftTradeMapper
import unnamed.TitleProvider
import unnamed.TradeListItem
import unnamed.Transformer

/**
 * Provides the trade description/subtitle from the mapped trade model.
 */
internal class TradeSubtitleFunction : Transformer<TradeListItem, TitleProvider> {
    override fun transform(t: TradeListItem): TitleProvider {
        val shiftTrade: ShiftTrade = t.entry.trade
        // Each call builds a new model from the same trade, as the title and status transformers
        // also do.
        val model = ShiftTradeMapper.buildTradeModel(shiftTrade)
        return model.subtitle
    }
}
