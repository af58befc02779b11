/*
 * Compares the cached copy of the shift matching tradedShiftId with the one held in state, and
 * calls doLoad only when they differ.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import com.daldario.tempo.domain.entities.CacheAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import unnamed.BaseAction
import unnamed.NoChange

internal suspend fun CreateUpdateShiftTradeExecutor.loadShift(
    scope: CoroutineScope,
): BaseAction<*> {
    val tradesAsync = getTradedShiftsAsync(scope, CacheAction.USE_CACHE)
    val tradedShift = scope.async { tradesAsync.await().second.firstOrNull { it.id == tradedShiftId } }

    // With no shift in state, NoChange is returned and the started lookup is never awaited.
    val currentShift = state.tradedShift ?: return BaseAction(NoChange())
    return if (currentShift != tradedShift.await()) {
        doLoad(CacheAction.USE_CACHE)
    } else {
        BaseAction(NoChange())
    }
}
