package com.daldario.tempo.domain.stores.timeoffbalance

/**
 * Skips the business unit, so no start day is dispatched.
 */
internal suspend fun TimeOffBalanceExecutor.executeIntentLoadBalances(): SetBalances =
    doLoadBalances()

/** Loads the balances of the selected date: loading flag, LoadFailed on failure. */
internal fun TimeOffBalanceExecutor.loadBalancesOnIntent() =
    doLoad(ExecuteIntentSetLoadingRef, ExecuteIntentLoadFailedRef) { executeIntentLoadBalances() }
