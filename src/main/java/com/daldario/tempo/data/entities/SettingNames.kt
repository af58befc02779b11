package com.daldario.tempo.data.entities

/** Keys of the settings stored as strings; the enum name is the key. */
enum class SettingNames {
    AgentSurveyDeclined,
    AgentSurveyOpened,
    InAppReviewLastOpened,
    FirstLaunch,
    LoggedInUserState,
}
