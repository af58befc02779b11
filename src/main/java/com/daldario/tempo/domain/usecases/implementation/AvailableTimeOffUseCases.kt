/*
 * Wraps the available time-off lookup in a suspend function value whose Result maps each date to
 * its available time off.
 */
package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.entities.AvailableTimeOffEntityRequest
import com.daldario.tempo.domain.entities.CacheAction
import korlibs.time.Date
import unnamed.AvailableTimeOff
import unnamed.AvailableTimeOffRepository

class AvailableTimeOffUseCases internal constructor(
    availableTimeOffRepository: AvailableTimeOffRepository,
) {

    /**
     * Only an INVALIDATE_CACHE request calls prepare first; any other cache action goes straight
     * to commit with the same request.
     */
    val getAvailableTimeOff: suspend (AvailableTimeOffEntityRequest) -> Result<Map<Date, AvailableTimeOff>> = { request: AvailableTimeOffEntityRequest ->
        if(request.cacheAction == CacheAction.INVALIDATE_CACHE) availableTimeOffRepository.prepare()
        availableTimeOffRepository.commit(request)
    }
}
