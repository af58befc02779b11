package com.daldario.tempo.domain.stores.timeoffbalance

import com.daldario.tempo.domain.entities.CacheAction

/**
 * Uses cached data for both the business unit and the balances.
 */
internal suspend fun TimeOffBalanceExecutor.executeActionLoad(): SetBalances = doLoad(CacheAction.USE_CACHE)

/** Starts the first load: loading flag, LoadFailed on failure. */
internal fun TimeOffBalanceExecutor.loadOnAction() =
    doLoad(ExecuteActionSetLoadingRef, ExecuteActionLoadFailedRef) { executeActionLoad() }
