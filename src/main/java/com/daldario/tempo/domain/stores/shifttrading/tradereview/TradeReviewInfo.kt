/*
 * Builds a TradeReviewInfo from fetches run concurrently in one coroutine scope, so one failing
 * fetch cancels the others and its exception reaches the caller. The week's shifts and the user
 * start first; tradeState then picks a matched-trade lookup or a trade search.
 */
package com.daldario.tempo.domain.stores.shifttrading.tradereview

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.ShiftTrade
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.SearchInfo
import unnamed.TradeReviewInfo

internal suspend fun TradeReviewExecutor.tradeReviewInfo(cacheAction: CacheAction) = coroutineScope {
    val shiftsInWeek = async { getShiftsInWeekAsync() }
    val loggedInUser = async {
        getLoggedInUserAsync(
            cacheAction = cacheAction,
        )
    }
    when (tradeState) {
        ShiftTrade.State.Matched -> {
            // A matched trade is looked up among the user's own shift trades
            val matchedTrade = async { getMatchedTradeAsync(cacheAction = cacheAction) }.await()
            TradeReviewInfo(
                loggedInUser.await(),
                matchedTrade.takeIf { it.initiatingUserId == loggedInUser.await().userId },
                matchedTrade.takeIf { it.initiatingUserId != loggedInUser.await().userId },
                null,
                shiftsInWeek.await().firstOrNull { it.id == matchedTrade.offeredShiftKey || it.id == matchedTrade.receivingShiftId },
                isTradeVisibleTo(loggedInUser.await(), matchedTrade),
                false,
            )
        }

        else -> {
            // Waits for the week's shifts, since their ids form the search request; activity codes
            // load meanwhile.
            val searchedTrade = async { searchTradeAsync(cacheAction = cacheAction, shiftsInWeek.await().map { it.id }.toSet()) }
            val activityCodes = async {
                getActivityCodesAsync(
                    cacheAction = cacheAction,
                )
            }
            // Shifts of the week that the searched trade can be matched with
            val myShiftsInWeek = shiftsInWeek.await()
                .filter { searchedTrade.await().matchingReceivingShiftIds.contains(it.id) }
            val user = loggedInUser.await()
            val searchInfo = SearchInfo(searchedTrade.await(), myShiftsInWeek, activityCodes.await())
            TradeReviewInfo(
                user,
                null,
                null,
                searchInfo,
                null,
                isTradeVisibleTo(loggedInUser.await(), searchedTrade.await().trade),
                false,
            )
        }
    }
}
