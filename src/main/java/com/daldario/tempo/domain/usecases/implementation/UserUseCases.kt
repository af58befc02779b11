/*
 * Exposes getLoggedInUser, which refreshes the repository first when asked to invalidate the
 * cache, then returns its pending fetch result.
 */
package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.entities.CacheAction
import unnamed.ScheduleStatus
import unnamed.SuspendingService

class UserUseCases(userRepository: SuspendingService) {

    val getLoggedInUser: suspend (cacheAction: CacheAction) -> Result<ScheduleStatus> = {
        if (it == CacheAction.INVALIDATE_CACHE) {
            userRepository.refresh()
        }
        userRepository.fetchPending()
    }
}
