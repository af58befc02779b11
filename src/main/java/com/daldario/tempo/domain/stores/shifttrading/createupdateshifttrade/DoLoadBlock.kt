/*
 * Starts the traded-shift, settings and user-id lookups concurrently in the caller's coroutine
 * scope. It then assembles a TradeLoaded when executor.tradeId is non-null, or a
 * SetCreateTradeLoaded when it is null.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import com.daldario.tempo.domain.common.ShiftNotFoundException
import com.daldario.tempo.domain.entities.CacheAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import unnamed.SetCreateTradeLoaded
import unnamed.TradeLoaded

internal class DoLoadBlock(
    private val executor: Executor,
    private val action: CacheAction
) {
    /**
     * Returns Any because the two branches build different event types.
     */
    suspend fun CoroutineScope.load(): Any {
        val tradedShifts = executor.getTradedShiftsAsync(this, action)
        val settings = executor.getShiftTradeSettingsAsync(this, action)
        val myUserIds = async { executor.getMyMUUserIds(action) }
        val shift = async {
            // Matches executor.tradedShiftId against the second element of the traded-shift
            // result, and yields null when no shift has that id.
            tradedShifts.await().second.find { it.id == executor.tradedShiftId }
        }
        val clock = executor.clock
        // Only this branch starts the existing-trade load, because that load needs the tradeId.
        return executor.tradeId?.let { tradeId ->
            val existingTrade = executor.loadExistingTradeAsync(this, action, tradeId)
            // The shift list is awaited before the traded shift, ahead of their constructor order.
            val expiration = clock.expiration()
            val shifts = tradedShifts.await().second
            TradeLoaded(
                expiration,
                shift.await(),
                shifts,
                existingTrade.await(),
                myUserIds.await().getOrThrow(),
                settings.await(),
                tradedShifts.await().first
            )
        } ?: run {
            val expiration = clock.expiration()
            val shifts = tradedShifts.await().second
            // A missing traded shift throws ShiftNotFoundException here, while the tradeId branch
            // passes the null shift through.
            SetCreateTradeLoaded(
                expiration,
                shift.await() ?: throw ShiftNotFoundException(null),
                shifts,
                settings.await(),
                tradedShifts.await().first
            )
        }
    }
}
