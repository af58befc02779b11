/*
 * Pairs a single YearMonth with the CacheAction chosen for it.
 */
package com.daldario.purecloud.wfmshared.domain.entities

import com.soywiz.klock.YearMonth

data class ScheduleRequest(val month: YearMonth, val cacheAction: CacheAction)
