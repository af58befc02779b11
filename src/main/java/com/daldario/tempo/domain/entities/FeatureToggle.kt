package com.daldario.tempo.domain.entities

/**
 * isReleased: an unreleased toggle is only honoured in pre-release builds.
 */
enum class FeatureToggle(val isReleased: Boolean = true) {
    AgentSurvey,
    FullStory,
    LateExplanations,
    SchedulePageV2,
    TempoAccessCheck,
    TempoHRIS,
    TempoInAppReview,
    TempoNewFaqUrl,
    TempoPossibleShifts,
    TimeOffCapacitiesBackend
}
