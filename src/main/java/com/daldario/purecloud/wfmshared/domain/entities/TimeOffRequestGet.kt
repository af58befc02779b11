/*
 * Identifies one time-off request to fetch, with its cache handling.
 */
package com.daldario.purecloud.wfmshared.domain.entities

data class TimeOffRequestGet(
    val timeOffRequestId: String,
    val cacheAction: CacheAction
)
