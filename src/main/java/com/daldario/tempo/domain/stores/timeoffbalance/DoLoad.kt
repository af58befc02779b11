package com.daldario.tempo.domain.stores.timeoffbalance

import com.daldario.tempo.domain.entities.CacheAction
import kotlinx.coroutines.coroutineScope

/**
 * Loads the business unit and dispatches its start day of week as [StartDayOfWeekLoaded],
 * then loads and returns the balances.
 */
internal suspend fun TimeOffBalanceExecutor.doLoad(action: CacheAction): SetBalances {
	return coroutineScope {
		// A failed business-unit load is ignored, so StartDayOfWeekLoaded carries null and the
		// balances still load.
		val businessUnit = businessUnit(action).getOrNull()
		dispatch(StartDayOfWeekLoaded(businessUnit?.startDayOfWeek))
		// Runs after the dispatch, so the start day arrives before the balances.
		doLoadBalances()
	}
}
