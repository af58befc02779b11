package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.common.ApiException

context(repo: ActivityCodeRepository)
internal suspend fun fetchActivityCodeResult(): Result<ActivityCodes> {

    // Exceptions from the fetch or the mapping come back as a failed Result.
    val result = ApiException.Resource.GetActivityCodes.runCatching {

        val response = repo.api.get().fetchActivityCodeListing(null)

        response.toActivityCodes()

    }

    return result

}
