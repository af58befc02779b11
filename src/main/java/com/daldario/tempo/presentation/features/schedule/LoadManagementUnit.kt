/*
 * Loads the management unit, publishes its shift-trade settings and a late-explanations message
 * built from its time zone, then returns the result unchanged.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.entities.CacheAction
import unnamed.RunningLateMessage

private suspend fun ScheduleViewModelV2.loadManagementUnit(
    cacheAction: CacheAction,
) = getManagementUnitUseCase(cacheAction).also { result ->
    selectedExplanationRange.value = result.map { it.myShiftTradeSettings }.getOrNull()
    // A failed load falls back to an empty string, so failure and an empty time zone both give the
    // unknown message.
    with(result.map { it.timeZone }.getOrDefault("")) {
        lateExplanationsToday.value =
            if (isEmpty()) RunningLateMessage.unknown() else RunningLateMessage.resolved(this)
    }
}
