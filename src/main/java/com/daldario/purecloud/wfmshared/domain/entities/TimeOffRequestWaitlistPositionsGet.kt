/*
 * Identifies a time-off request whose waitlist positions to fetch, with cache handling.
 */
package com.daldario.purecloud.wfmshared.domain.entities

data class TimeOffRequestWaitlistPositionsGet(
    val timeOffRequestId: String,
    val cacheAction: CacheAction
)
