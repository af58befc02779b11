/*
 * Offers one suspend use case that returns possible shifts for a date range, calling the loader's
 * load first when INVALIDATE_CACHE is requested.
 */
package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.entities.CacheAction
import unnamed.LocalDay
import unnamed.PossibleShift
import unnamed.SuspendLoader

internal class PossibleShiftsUseCases(private val possibleShiftsRepository: SuspendLoader) {

    val getMyPossibleShiftsUseCase: suspend (ClosedRange<LocalDay>, CacheAction) -> Result<List<PossibleShift>> = { dateRange, cacheAction ->
        if (cacheAction == CacheAction.INVALIDATE_CACHE) {
            // The result of load is discarded; only execute's result is returned.
            possibleShiftsRepository.load()
        }
        possibleShiftsRepository.execute(dateRange = dateRange)
    }
}
