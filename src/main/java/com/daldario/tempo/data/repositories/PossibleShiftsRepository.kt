package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.common.ApiException
import unnamed.BusinessUnitRepository
import unnamed.DateSpan
import unnamed.KeyValueCache
import unnamed.PossibleShift
import unnamed.RequestLoader
import unnamed.SerializableDate
import unnamed.TimeOffRequestApi
import unnamed.ValueProvider

class PossibleShiftsRepository(
    private val api: ValueProvider<TimeOffRequestApi>,
    private val possibleShiftsCache: KeyValueCache<SerializableDate, List<PossibleShift>>,
    private val businessUnitRepository: BusinessUnitRepository
) : RequestLoader {

    /**
     * Loading only empties the possible-shifts cache and fetches nothing.
     */
    override suspend fun load() {
        possibleShiftsCache.clearAll()
    }

    /**
     * This always calls the API and never reads possibleShiftsCache.
     */
    override suspend fun getPossibleShifts(request: DateSpan): Result<Any> = ApiException.Resource.GetPossibleShifts {
        api.get().fetchShiftDetails(request)
    }
}
