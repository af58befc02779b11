/*
 * Pairs a start and end YearMonth with the CacheAction to apply.
 */
package com.daldario.purecloud.wfmshared.domain.entities

import com.soywiz.klock.YearMonth

data class MultipleMonthScheduleRequest(
    val startMonth: YearMonth,
    val endMonth: YearMonth,
    val cacheAction: CacheAction
)
