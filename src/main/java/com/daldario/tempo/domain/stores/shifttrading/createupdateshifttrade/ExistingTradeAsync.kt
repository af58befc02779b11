/*
 * Finds one shift trade by id among getMyShiftTrades results, loaded with the given cache action.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import com.daldario.tempo.domain.common.ShiftTradeNotFoundException
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.ShiftTrade

private suspend fun CreateUpdateShiftTradeExecutor.fetchExistingTrade(
    action: CacheAction,
    id: ShiftTrade.TradeId,
): ShiftTrade {
    val trades = getMyShiftTrades(action).getOrThrow()

    // An id absent from the loaded map throws ShiftTradeNotFoundException with a null argument.
    return trades[id] ?: throw ShiftTradeNotFoundException(null)
}
