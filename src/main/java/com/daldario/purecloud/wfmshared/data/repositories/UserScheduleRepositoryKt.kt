/*
 * Builds the schedule request from a date range, with both ends formatted as ISO 8601.
 */
@file:JvmName("UserScheduleRepositoryKt")

package com.daldario.purecloud.wfmshared.data.repositories

import com.daldario.cloud.models.BuGetCurrentAgentScheduleRequest
import com.daldario.purecloud.wfmshared.util.formattedIso8601DateTime
import com.soywiz.klock.DateTime

/**
 * The inclusive end is sent unchanged as the request's end date.
 */
internal fun ClosedRange<DateTime>.toRequest() = BuGetCurrentAgentScheduleRequest(
        startDate = start.formattedIso8601DateTime,
        endDate = endInclusive.formattedIso8601DateTime,
)
