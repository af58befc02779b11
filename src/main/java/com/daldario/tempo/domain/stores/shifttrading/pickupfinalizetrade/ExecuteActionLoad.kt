/*
 * Loads the pickup screen's data with USE_CACHE. Activity codes are fetched concurrently, while
 * the matching trade and then its schedule shifts load in sequence. The chosen shift is then
 * looked up among those shifts, and everything is bundled into one DoLoadResult.
 */
package com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade

import com.daldario.tempo.domain.common.ShiftNotFoundException
import com.daldario.tempo.domain.entities.CacheAction
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

private class ExecuteActionLoad(
    private val executor: PickupFinalizeTradeExecutor,
) : suspend () -> DoLoadResult {
    override suspend fun invoke() = coroutineScope {
        val cacheAction = CacheAction.USE_CACHE
        // Running this in async lets it overlap the other fetches. A failed Result throws here and
        // fails the whole coroutineScope.
        val activityCodes = async { executor.getActivityCodes(cacheAction).getOrThrow() }
        val searchedTrade = executor.getMatchingTrade(cacheAction)
        val shifts = executor.getScheduleShifts(
            cacheAction = cacheAction,
            matchingReceivingShiftIds = searchedTrade.matchingReceivingShiftIds,
        )
        // With no shiftId the shift stays null. An id that is not among the loaded shifts throws
        // ShiftNotFoundException.
        val shift = executor.shiftId?.let { id ->
            shifts.find { it.id == id } ?: throw ShiftNotFoundException(null)
        }

        DoLoadResult(
            searchedTrade = searchedTrade,
            shifts = shifts,
            shift = shift,
            activityCodes = activityCodes.await(),
        )
    }
}
