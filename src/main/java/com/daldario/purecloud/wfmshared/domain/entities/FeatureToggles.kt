/*
 * Holds feature flag states, and both default to false when not supplied.
 */
package com.daldario.purecloud.wfmshared.domain.entities

data class FeatureToggles(
    val canViewSchedulePageV2: Boolean = false,
    val fullStoryEnabled: Boolean = false
)
