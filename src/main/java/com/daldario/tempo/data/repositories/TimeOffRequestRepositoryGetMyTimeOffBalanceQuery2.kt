package com.daldario.tempo.data.repositories

import com.daldario.cloud.models.TimeOffBalanceJobReference
import com.daldario.tempo.domain.entities.GetMyTimeOffBalances
import com.daldario.tempo.domain.entities.JobStatus
import com.daldario.tempo.utilities.fromPackedDate
import unnamed.DateRangeBody
import unnamed.TimeOffBalanceJob
import unnamed.TimeOffBalanceQueryResult
import unnamed.TimeOffBalanceRequestBody
import unnamed.toTimeOffBalances

/**
 * Returns the cached balances when any requested activity code has one cached,
 * otherwise queries the balances from the API.
 */
internal suspend fun TimeOffRequestRepository.getMyTimeOffBalanceQuery2(gMTOB: GetMyTimeOffBalances): TimeOffBalanceQueryResult {
    // The cache key is each activity code paired with the end of the first date range, and an
    // empty range list throws here. One cached code is enough to skip the API, and uncached codes
    // are simply dropped from the result.
    val cachedResult = gMTOB.activityCodeIds
        .takeIf { ids -> ids.any { balanceCache.get(it to gMTOB.dateRanges.first().endInclusive) != null } }
        ?.mapNotNull { balanceCache.get(it to gMTOB.dateRanges.first().endInclusive) }
        ?.let { TimeOffBalanceQueryResult(TimeOffBalanceJob("", JobStatus.COMPLETE), it) }
    // A cache hit reports a complete job with an empty id.
    if (cachedResult != null) return cachedResult

    val response = api.get().queryTimeOffBalances(
        TimeOffBalanceRequestBody(
            gMTOB.activityCodeIds.map { it.value }.toSet(),
            gMTOB.dateRanges.map { DateRangeBody(fromPackedDate(it.start.value), fromPackedDate(it.endInclusive.value)) }
        )
    )

    // Convert API response to domain models
    val job = response.job
    val status = when (job?.status?.value) {
        TimeOffBalanceJobReference.Status.Processing -> JobStatus.PROCESSING
        TimeOffBalanceJobReference.Status.Complete -> JobStatus.COMPLETE
        TimeOffBalanceJobReference.Status.Error -> JobStatus.ERROR
        // A missing job or status gives a null status rather than an error.
        null -> null
    }
    return TimeOffBalanceQueryResult(TimeOffBalanceJob(job?.id, status), response.entities?.toTimeOffBalances())
}
