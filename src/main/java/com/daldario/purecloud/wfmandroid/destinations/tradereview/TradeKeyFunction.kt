package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.TradeKeys
import unnamed.TradeListItem
import unnamed.Transformer

/**
 * Provides the key of a trade row.
 */
internal class TradeKeyFunction :
    Transformer<TradeListItem, Any> {
    /**
     * The key comes from the trade alone, so a row keeps its key while other row data changes.
     */
    override fun transform(t: TradeListItem): Any =
        TradeKeys.fromTrade(t.entry.trade)
}
