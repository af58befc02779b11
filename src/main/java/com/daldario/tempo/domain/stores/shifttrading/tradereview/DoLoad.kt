/*
 * Fetches trade review info for a cache action and wraps it in a LoadResult only when its trade
 * states still agree.
 */
package com.daldario.tempo.domain.stores.shifttrading.tradereview

import com.daldario.tempo.domain.common.TradeStateChangedException
import com.daldario.tempo.domain.entities.CacheAction
import kotlinx.coroutines.coroutineScope
import unnamed.LoadResult

internal suspend fun TradeReviewExecutor.doLoad(cacheAction: CacheAction): LoadResult = coroutineScope {
    val getTradeInfo = tradeReviewInfo(cacheAction = cacheAction)
    check(
        tradeState == getTradeInfo.ownTrade?.state ||
        tradeState == getTradeInfo.otherTrade?.state ||
        tradeState == getTradeInfo.searchInfo?.searchedTrade?.trade?.state,
    ) {
        // Throwing inside the lazy message block replaces check's own IllegalStateException with
        // TradeStateChangedException.
        throw TradeStateChangedException()
    }

    LoadResult(getTradeInfo)
}
