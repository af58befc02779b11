package com.daldario.tempo.domain.stores.timeoffbalance

/**
 * Skips the business unit, so no start day is dispatched.
 */
internal suspend fun TimeOffBalanceExecutor.executeIntentLoadBalances(): SetBalances =
    doLoadBalances()
