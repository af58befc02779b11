/*
 * Reads two feature toggles and stores each result in its flag, treating a failed lookup as
 * disabled.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.entities.FeatureToggle

internal suspend fun ScheduleViewModelV2.loadFeatureToggles(model: ScheduleViewModelV2.BaseModel) {
    getFeatureToggleUseCase
        .run {
            runningLateEnabled.value = invoke(
                FeatureToggle.LateExplanations
            ).getOrDefault(false)
            // Unlike the first flag, this one is stored on the passed model rather than on the
            // view model.
            model.possibleShiftsEnabled.value = invoke(
                FeatureToggle.TempoPossibleShifts
            ).getOrDefault(false)
        }
}
