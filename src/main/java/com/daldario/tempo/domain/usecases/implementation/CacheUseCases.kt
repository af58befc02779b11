/*
 * Clears or refreshes cached data. The clear lambda calls clearAll on each cache in the injected
 * set in turn, while the invalidate lambda routes a CacheInvalidation by its subtype to a single
 * repository refresh.
 */
package com.daldario.tempo.domain.usecases.implementation

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.CacheInvalidation
import unnamed.ScheduleRepository
import unnamed.ShiftTradeService
import unnamed.ClearableCache
import unnamed.TimeOffRepository

class CacheUseCases internal constructor(
    internal val scheduleRepository: ScheduleRepository,
    internal val timeOffRepository: TimeOffRepository,
    internal val shiftTradeRepository: ShiftTradeService,
    internal val caches: Set<ClearableCache<*, *>>,
) {

    val clearCacheUseCase = suspend {
        caches.forEach { cache ->
            cache.clearAll()
        }
    }

    val invalidateCache: InvalidateCacheUseCase = { invalidation ->
        coroutineScope {
            // coroutineScope suspends until this child finishes, so callers wait for the refresh
            // and any failure in it reaches them; a schedule invalidation fetches a range with its
            // value as both ends.
            launch {
                // Each kind of invalidation refreshes only the repository it concerns
                when (invalidation) {
                    is CacheInvalidation.ScheduleInvalidation -> scheduleRepository.fetchRange(invalidation.value, invalidation.value)

                    is CacheInvalidation.TimeOffInvalidation -> timeOffRepository.refresh()

                    is CacheInvalidation.ShiftTradeInvalidation -> shiftTradeRepository.refreshAll()
                }
            }
        }
    }

}
