/*
 * Names the feature switches the app can check, one constant each.
 */
package com.daldario.purecloud.wfmshared.domain.entities

enum class FeatureToggle {
    FullStory,
    SchedulePageV2,
    TimeOffCapacitiesBackend
}
