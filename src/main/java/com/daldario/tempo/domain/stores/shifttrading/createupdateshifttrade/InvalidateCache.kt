/*
 * Runs the executor's doLoad with the INVALIDATE_CACHE action and returns its result.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import com.daldario.tempo.domain.entities.CacheAction

internal suspend fun CreateUpdateShiftTradeExecutor.invalidateCache() =
    doLoad(CacheAction.INVALIDATE_CACHE)
