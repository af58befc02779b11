/*
 * Cancels the trade held in executor state, rethrowing any cancel failure, then publishes a
 * success event with the traded shift's date and result.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import com.daldario.tempo.domain.common.TradeNotFoundException
import unnamed.TradeEvent

internal suspend fun CreateUpdateShiftTradeExecutor.cancelTradeEvent() {
    val trade = state().existingTrade ?: throw TradeNotFoundException(null)
    val r = cancelTrade(trade)
    val res = r.getOrThrow()
    val shiftDate = state().tradedShift?.shiftDate?.date
    publish(TradeEvent.Success(shiftDate!!, res))
}
