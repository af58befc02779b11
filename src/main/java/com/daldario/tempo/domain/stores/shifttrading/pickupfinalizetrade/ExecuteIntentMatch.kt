/*
 * Submits a match request for the trade held in state and dispatches a screen message with the
 * outcome. The request takes the config version, the selected shift id and the trade metadata from
 * current state, so a load must already have set searchedTrade.
 */
package com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade

import com.daldario.tempo.domain.common.FailedToMatchTradeException
import com.daldario.tempo.domain.entities.MatchTradeRequest
import com.daldario.tempo.domain.entities.ShiftTrade

private class ExecuteIntentMatch(
    private val executor: PickupFinalizeTradeExecutor,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val version = executor.config.value.version
        val shiftId = executor.getState().shift?.id
        val match = executor.getState().searchedTrade ?: throw Exception("Trade not set")
        val request = MatchTradeRequest(
            version = version,
            tradeId = executor.tradeId,
            scheduleId = executor.scheduleId,
            shiftId = shiftId,
            metadata = match.trade.metadata,
        )

        // A failed match throws here, so no message is dispatched.
        val result = executor.matchTrade(request).getOrThrow()

        // An empty matchingShifts list counts as success, and isMatched is true only for the
        // Matched state. Any remaining matching shifts yield PickupFailed.
        val msg = if (result.matchingShifts.isEmpty()) {
            ScreenState.PickupSuccessful(
                itemName = executor.getState().searchedTrade?.trade?.item?.name,
                isMatched = result.shiftTrade.state == ShiftTrade.State.Matched,
            )
        } else ScreenState.PickupFailed(ErrorMapper.map(FailedToMatchTradeException(null)))

        executor.dispatch(msg)
    }
}
