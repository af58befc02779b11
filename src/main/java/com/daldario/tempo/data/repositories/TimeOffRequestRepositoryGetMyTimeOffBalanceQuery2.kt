package com.daldario.tempo.data.repositories

import com.daldario.cloud.models.LocalDateRange
import com.daldario.cloud.models.TimeOffBalanceJobReference
import com.daldario.tempo.domain.entities.GetMyTimeOffBalances
import com.daldario.tempo.domain.entities.JobStatus
import com.daldario.tempo.utilities.fromPackedDate
import unnamed.TimeOffBalanceJob
import unnamed.TimeOffBalanceJobRequest
import unnamed.TimeOffBalanceQueryResult
import unnamed.toTimeOffBalances

/**
 * Returns the cached balances when every requested activity code has one cached,
 * otherwise queries the balances from the API.
 */
internal suspend fun TimeOffRequestRepository.getMyTimeOffBalanceQuery2(gMTOB: GetMyTimeOffBalances): TimeOffBalanceQueryResult {
    // The cache key is each activity code paired with the end of the first date range, and an
    // empty range list throws here. The API is skipped only when every requested code is cached.
    val cachedResult = gMTOB.activityCodes
        .takeIf { ids -> ids.isNotEmpty() && ids.all { balanceCache.get(it to gMTOB.dateRanges.first().endInclusive) != null } }
        ?.mapNotNull { balanceCache.get(it to gMTOB.dateRanges.first().endInclusive) }
        ?.let { TimeOffBalanceQueryResult(TimeOffBalanceJob("", JobStatus.COMPLETE), it) }
    // A cache hit reports a complete job with an empty id.
    if (cachedResult != null) return cachedResult

    val response = getMyTimeOffBalanceQuery(
        TimeOffBalanceJobRequest(
            gMTOB.activityCodes.map { it.value }.toSet(),
            gMTOB.dateRanges.map { LocalDateRange(it.start.value.fromPackedDate().toString(), it.endInclusive.value.fromPackedDate().toString()) }
        )
    ).getOrThrow()

    // Convert API response to domain models
    val job = response.job
    val status = when (job?.status?.value) {
        TimeOffBalanceJobReference.Status.PROCESSING -> JobStatus.PROCESSING
        TimeOffBalanceJobReference.Status.COMPLETE -> JobStatus.COMPLETE
        TimeOffBalanceJobReference.Status.ERROR -> JobStatus.ERROR
        // A missing job or status gives a null status rather than an error.
        null -> null
    }
    return TimeOffBalanceQueryResult(TimeOffBalanceJob(job?.id, status), response.entities?.toTimeOffBalances())
}
