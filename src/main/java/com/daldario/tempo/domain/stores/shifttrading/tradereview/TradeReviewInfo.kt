package com.daldario.tempo.domain.stores.shifttrading.tradereview

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.ShiftTrade
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.SearchInfo
import unnamed.TradeReviewInfo

/**
 * Shifts and user load concurrently; a failure in any child cancels the others and is rethrown to
 * the caller.
 */
internal suspend fun TradeReviewExecutor.tradeReviewInfo(cacheAction: CacheAction) = coroutineScope {
    val shiftsInWeek = async { getShiftsInWeekAsync() }
    val loggedInUser = async {
        getLoggedInUserAsync(
            cacheAction = cacheAction,
        )
    }
    when (state) {
        ShiftTrade.State.Matched -> {
            // A matched trade is looked up among the user's own shift trades
            val matchedTrade = async { getMatchedTradeAsync(cacheAction = cacheAction) }.await()
            // Exactly one of the own and other slots is filled, depending on whether the trade
            // belongs to the logged-in user.
            TradeReviewInfo(
                loggedInUser.await(),
                matchedTrade.takeIf { it.userId == loggedInUser.await().id },
                matchedTrade.takeIf { it.userId != loggedInUser.await().id },
                null,
                shiftsInWeek.await().firstOrNull { it.id == matchedTrade.shiftId },
                isTradeVisibleTo(loggedInUser.await(), matchedTrade),
                false,
            )
        }

        else -> {
            // Search and activity codes run in parallel with the shifts and user requests.
            val searchedTrade = async { searchTradeAsync(cacheAction = cacheAction) }
            val activityCodes = async {
                getActivityCodesAsync(
                    cacheAction = cacheAction,
                )
            }
            // Tradable shifts of the week that the searched trade can be matched with
            val myShiftsInWeek = shiftsInWeek.await()
                .filter { shift ->
                    shift.isTradable && shift.activities.none { it.category in shift.excludedCategories }
                }
                .filter { searchedTrade.await().shiftIds.contains(it.id) }
            val user = loggedInUser.await()
            val searchInfo = SearchInfo(searchedTrade.await(), myShiftsInWeek, activityCodes.await())
            // Search results leave the own, other and matched-shift slots null.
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
