/*
 * Asks the repository's API for activity codes and converts the response into a map keyed by code
 * id, returned as a Result built by ApiException.Resource.GetActivityCodes.
 */
package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.entities.ActivityCode

internal suspend fun fetchActivityCodeResult(repo: ActivityCodeRepository): Result<Map<ActivityCode.ActivityCodeId, ActivityCode>> {

    val result = ApiException.Resource.GetActivityCodes {

        val response = repo.api().setTimeOffEnabled(null)

        // toActivityCodes is resolved in the repository's scope, so the call has to run inside
        // with(repo).
        with(repo) { response.toActivityCodes() }

    }

    return result

}
