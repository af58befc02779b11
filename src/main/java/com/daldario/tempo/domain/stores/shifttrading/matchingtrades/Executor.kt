/*
 * Loads the trades available to match against, plus activity codes, by running two injected use
 * cases concurrently and combining their results into a LoadResult. Both public entry points
 * delegate to doLoad, differing only in whether cached data is reused or invalidated, and that
 * cache action is passed to both use cases.
 */
package com.daldario.tempo.domain.stores.shifttrading.matchingtrades

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.SearchedTrade
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.LoadResult
import unnamed.ScheduleId
import unnamed.SearchedTrades

internal class Executor(
    private val user: ScheduleId,
    private val shiftRef: Set<String>,
    private val shiftDetails: ShiftDetails,
    private val matchingTrades: Set<String>,
    private val getActivityCodesUseCase: suspend (CacheAction) -> Result<Activities>,
    private val searchTradesUseCase: suspend (SearchTradesRequest) -> Result<SearchedTrades>
) {
    suspend fun executeAction(): LoadResult = coroutineScope {
        doLoad(CacheAction.USE_CACHE)
    }
    suspend fun executeIntent(): LoadResult = coroutineScope {
        doLoad(CacheAction.INVALIDATE_CACHE)
    }
    suspend fun doLoad(action: CacheAction): LoadResult = coroutineScope {
        // A failed activity-code lookup falls back to an empty map instead of failing the whole
        // load.
        val activityCodes = async { getActivityCodesUseCase(action).getOrDefault(emptyMap()) }
        // A search failure is rethrown by getOrThrow, which cancels the sibling activity-code job
        // inside coroutineScope. Only trades that are isOtherUnmatched and whose id is in
        // matchingTrades are kept, so an empty matchingTrades yields no trades.
        val loadMatchingTrades = async {
            SearchTradesRequest(
                shiftDetails.shift.managementUnitId,
                user,
                shiftRef.toSet(),
                action,
                1
            ).let { searchTradesUseCase(it) }
                .getOrThrow()
                .trades
                .filter(SearchedTrade::isOtherUnmatched)
                .filter { it.trade.id in matchingTrades }
                .let(::SearchedTrades)
        }

        // The result is built only after both concurrent loads have finished.
        LoadResult(
            trades = loadMatchingTrades.await(),
            activitiesMap = activityCodes.await()
        )
    }
}
