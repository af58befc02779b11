/*
 * Loads the business unit with the given cache action and returns its raw result.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.entities.CacheAction

internal suspend fun ScheduleViewModelV2.loadStartDay(
    cacheAction: CacheAction,
) = getBusinessUnitUseCase(cacheAction)
