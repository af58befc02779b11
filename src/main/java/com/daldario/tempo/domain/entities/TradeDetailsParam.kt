package com.daldario.tempo.domain.entities

import unnamed.ScheduleId

/**
 * What the trade details screen needs to show one of the user's trades.
 */
data class TradeDetailsParam(
    val scheduleId: ScheduleId,
    val shiftWeek: Shift.ShiftWeek,
    val tradeId: ShiftTrade.TradeId,
)
