/*
 * Describes a time-off availability query by activity code and inclusive date range, with its
 * caching choice.
 */
package com.daldario.purecloud.wfmshared.domain.entities

import com.soywiz.klock.Date
import kotlin.ranges.ClosedRange

data class AvailableTimeOffEntityRequest(
    val activityCodeId: String,
    val range: ClosedRange<Date>,
    val cacheAction: CacheAction
)
