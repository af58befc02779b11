/*
 * Reads the trade form from executor state and passes it, along with any existing trade, to
 * processTradeCreateUpdate, returning that call's result as Any.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

internal suspend fun CreateUpdateShiftTradeExecutor.submitTradeCreateUpdate(): Any {
    // State is read once, so every field below comes from that single returned object.
    val state = state()
    // With no traded shift, this throws a plain Exception before anything is processed.
    val shift = state.tradedShift ?: throw Exception("Shift not set")
    // Converting to a Set collapses any duplicate week dates before they are passed on.
    val datesInWeekLocal = state.datesInWeekLocal.toSet()
    val willingToAcceptDatesLocal = state.willingToAcceptDatesLocal
    val allowSpecificTimesToAccept = state.allowSpecificTimesToAccept
    val tradeAcceptanceStartTimeLocal = state.tradeAcceptanceStartTimeLocal
    val tradeAcceptanceEndTimeLocal = state.tradeAcceptanceEndTimeLocal
    val expirationDate = state.expiration
    val tradeWithUser = state.tradeWithUser
    val existingTrade = state.existingTrade

    return processTradeCreateUpdate(
        agentShift = shift,
        datesInWeekLocal = datesInWeekLocal,
        willingToAcceptDatesLocal = willingToAcceptDatesLocal,
        allowSpecificTimesToAccept = allowSpecificTimesToAccept,
        tradeAcceptanceStartTimeLocal = tradeAcceptanceStartTimeLocal,
        tradeAcceptanceEndTimeLocal = tradeAcceptanceEndTimeLocal,
        expirationDate = expirationDate,
        tradeWithUser = tradeWithUser,
        existingTrade = existingTrade
    )
}
