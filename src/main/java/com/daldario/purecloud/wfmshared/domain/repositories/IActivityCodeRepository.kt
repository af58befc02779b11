/*
 * Declares suspending, Result-wrapped retrieval of activity codes keyed by id, plus a
 * non-suspending cache reset.
 */
package com.daldario.purecloud.wfmshared.domain.repositories

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode

interface IActivityCodeRepository {
    suspend fun getActivityCodes(): Result<Map<String, ActivityCode>>
    fun invalidateCache()
}
