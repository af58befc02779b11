/*
 * Builds a SetBalances action listing each active activity code, sorted by name, with its balance
 * for the selected date. Codes are fetched in a child coroutine, and the balance request waits for
 * their ids. A failure from getOrThrow there fails the whole scope.
 */
package com.daldario.tempo.domain.stores.timeoffbalance

import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.common.NoJobAvailableException
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.GetMyTimeOffBalances
import korlibs.time.minutes
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun TimeOffBalanceExecutor.doLoadBalances(): SetBalances {
	return coroutineScope {
		val codesDeferred = async {
			activityCodes(CacheAction.USE_CACHE).getOrThrow().values.filter { it.active }
		}
		val balances = myTimeOffBalanceAsyncUseCase(
			GetMyTimeOffBalances(
				codesDeferred.await().map { it.id },
				listOf(state().selectedDate..state().selectedDate),
				CacheAction.USE_CACHE
			)
		).onFailure { e ->
			if (e is ApiException && e.kind is ApiException.ErrorKind.NotFound) {
				dispatch(SetBalances(null, false))
			} else if (e is ApiException && e.kind is ApiException.ErrorKind.Cancelled) {
				// This failure ends the load quietly without balances
				return@coroutineScope SetBalances(null, false)
			} else if (e is NoJobAvailableException) {
				dispatch(SetBalances(listOf<State.Entry>(), false))
			}
			// Every failure except Cancelled is rethrown, including after the NotFound and
			// NoJobAvailable dispatches, so the caller still sees the error.
			throw e
		}
		val sortedCodes = codesDeferred.await()
			.sortedWith(ActivityCodeComparator())
		val balanceEntries = sortedCodes.map {
			// Uses the first per-day value of the entry matching this code. A code without a
			// matching entry gets a null balance.
			val balance = balances.getOrNull()
				?.firstOrNull { balanceEntry -> balanceEntry.activityCodeId == it.id }
				?.balanceMinutesPerDay
				?.firstOrNull()

			// The balance number is turned into a duration of that many minutes.
			State.Entry(
				it,
				balance
					?.let { balance -> balance.minutes }
			)
		}
		SetBalances(balanceEntries, false)
	}
}
