/*
 * Loads business unit settings through the repository API and builds a BusinessUnit with a
 * normalized week start day, wrapped in a Result.
 */
package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.common.ApiException
import unnamed.BusinessUnit
import unnamed.WeekConfig
import java.time.DayOfWeek

internal suspend fun fetchBusinessUnitResult(repo: BusinessUnitRepository): Result<BusinessUnit> {

    val result = ApiException.Resource.GetBusinessUnit {

        val response = repo.api().submitTimeOffBatch(listOf("settings"))
        // Shift the enum ordinal onto an ISO day number (1 = Monday)
        val startDay = response.settings.startDayOfWeek?.let { DayOfWeek.of((it.ordinal - 1).mod(7) + 1) }
            ?: WeekConfig.WEEK_START

        BusinessUnit(
            id = response.id,
            name = response.name,
            startDayOfWeek = startDay
        )
    }

    return result
}
