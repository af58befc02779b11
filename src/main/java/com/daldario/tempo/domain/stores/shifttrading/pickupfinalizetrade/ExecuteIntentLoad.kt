/*
 * Loads the same data as the cached load, but passes INVALIDATE_CACHE to every fetch. Activity
 * codes run concurrently, while the trade and then the shifts load in order, before one
 * DoLoadResult is returned.
 */
package com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade

import com.daldario.tempo.domain.common.ShiftNotFoundException
import com.daldario.tempo.domain.entities.CacheAction
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

private class ExecuteIntentLoad(
    private val executor: PickupFinalizeTradeExecutor,
) : suspend () -> DoLoadResult {
    override suspend fun invoke() = coroutineScope {
        val cacheAction = CacheAction.INVALIDATE_CACHE
        // Runs in parallel with the trade and shift fetches. A failed Result throws and cancels
        // the scope.
        val activityCodes = async { executor.getActivityCodes(cacheAction).getOrThrow() }
        val searchedTrade = executor.getMatchingTrade(cacheAction)
        // This must follow the trade fetch because it needs that trade's
        // matchingReceivingShiftIds.
        val shifts = executor.getScheduleShifts(
            cacheAction = cacheAction,
            matchingReceivingShiftIds = searchedTrade.matchingReceivingShiftIds,
        )

        // The shift stays null when shiftId is null. An id missing from the shifts throws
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
