package com.daldario.tempo.domain.entities

/**
 * Outcome of a bulk trade state change; revertState is the state the trade went back to, if any.
 */
data class BulkUpdateShiftTradeResponse(
    val status: Status?,
    val revertState: ShiftTrade.State?,
) {
    enum class Status { Processing, Complete, Canceled, Error }
}
