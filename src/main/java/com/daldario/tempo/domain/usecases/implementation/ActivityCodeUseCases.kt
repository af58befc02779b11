package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.CacheAction
import unnamed.TwoPhaseCommitter

class ActivityCodeUseCases internal constructor(activityCodeRepository: TwoPhaseCommitter) {

    /**
     * Any other cache action skips prepare() and calls commit() directly, returning its Result
     * unchanged.
     */
    val getActivityCodes: suspend (CacheAction) -> Result<Map<ActivityCode.ActivityCodeId, ActivityCode>> = { cacheAction ->
        // Drop the cached codes first when the caller asks for fresh data
        if(cacheAction == CacheAction.INVALIDATE_CACHE) activityCodeRepository.prepare()
        activityCodeRepository.commit()
    }
}
