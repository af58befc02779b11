/*
 * Maps the toggle name strings used by the service to FeatureToggle values, and allToggleNames
 * lists those same three names. A name added to the list without a matching branch in the getter
 * would make it throw, because the getter raises an exception for any unmatched name.
 */
package com.daldario.purecloud.wfmshared.data.adapters

import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle

private const val schedulePageV2Toggle = "tempo.schedulesUIv2"

private const val timeOffCapacitiesBackendToggle = "wfmTimeOffCapacities"

private const val fullStoryToggle = "fullstory"

internal val allToggleNames = listOf(
    fullStoryToggle,
    schedulePageV2Toggle,
    timeOffCapacitiesBackendToggle,
)

internal val String.toFeatureToggle: FeatureToggle
    get() = when (this) {
        fullStoryToggle -> FeatureToggle.FullStory
        schedulePageV2Toggle -> FeatureToggle.SchedulePageV2
        timeOffCapacitiesBackendToggle -> FeatureToggle.TimeOffCapacitiesBackend
        else -> throw Exception("Unknown toggle name $this")
    }
