/*
 * Loads possible shifts for a range of days through a per-date cache, and load empties that whole
 * cache.
 */
package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.common.ApiException
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toKotlinLocalDate
import unnamed.BusinessUnitRepository
import unnamed.KeyedCache
import unnamed.LocalDay
import unnamed.PossibleShift
import unnamed.SuspendLoader
import unnamed.TimeOffRequestApi

class PossibleShiftsRepository(
    internal val api: () -> TimeOffRequestApi,
    internal val possibleShiftsCache: KeyedCache<LocalDate, List<PossibleShift>>,
    internal val businessUnitRepository: BusinessUnitRepository
) : SuspendLoader {

    override suspend fun load() {
        possibleShiftsCache.clearAll()
    }

    /**
     * The possible shifts of the given days, from possibleShiftsCache where it holds their weeks.
     */
    override suspend fun execute(dateRange: ClosedRange<LocalDay>): Result<List<PossibleShift>> =
        ApiException.Resource.GetPossibleShifts {
            // Both ends of the LocalDay range are converted from java.time to kotlinx LocalDate,
            // keeping the range inclusive, and a failed lookup throws inside the GetPossibleShifts
            // block.
            getPossibleShifts(dateRange.start.value.toKotlinLocalDate()..dateRange.endInclusive.value.toKotlinLocalDate()).getOrThrow()
        }
}
