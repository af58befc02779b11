/*
 * Runs doLoad with CacheAction.INVALIDATE_CACHE instead of USE_CACHE and returns its action.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import com.daldario.tempo.domain.entities.CacheAction
import unnamed.BaseAction

private suspend fun CreateUpdateShiftTradeExecutor.invalidateAndLoad(): BaseAction<*> {
    return doLoad(CacheAction.INVALIDATE_CACHE)
}
