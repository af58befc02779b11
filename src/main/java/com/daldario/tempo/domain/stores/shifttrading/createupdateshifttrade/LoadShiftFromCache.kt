package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

/**
 * Passes no cache action, so loadShift decides how the cache is used.
 */
internal suspend fun CreateUpdateShiftTradeExecutor.loadShiftFromCache() =
    loadShift()
