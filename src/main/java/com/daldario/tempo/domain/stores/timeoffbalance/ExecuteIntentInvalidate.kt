package com.daldario.tempo.domain.stores.timeoffbalance

import com.daldario.tempo.domain.entities.CacheAction

/**
 * Only the business-unit lookup skips the cache. The balances still use it.
 */
internal suspend fun TimeOffBalanceExecutor.executeIntentInvalidate(): SetBalances =
    doLoad(CacheAction.INVALIDATE_CACHE)

/** Starts a refresh past the cache: refreshing flag, RefreshFailed on failure. */
internal fun TimeOffBalanceExecutor.refreshOnIntent() =
    doLoad(ExecuteIntentSetRefreshingRef, ExecuteIntentRefreshFailedRef) { executeIntentInvalidate() }
