/*
 * Fetches values for a fixed list of flag names from the repository's API, maps each returned name
 * to a FeatureToggle, and keeps a toggle enabled only when the server enables it and it is
 * released or the build is pre-release.
 */
package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.entities.FeatureToggle

internal suspend fun loadFeatureToggles(repository: FeatureToggleRepository): Map<FeatureToggle, Boolean> {
    // A returned key with no when branch throws, so adding a name to featureToggleNames also needs
    // a branch here; names the server leaves out are simply absent from the resulting map.
    return repository.api().fetchFlags(featureToggleNames)
        .entries.associateBy(
            keySelector = { entry ->
                when (entry.key) {
                    "tempo.agentSurvey" -> FeatureToggle.AgentSurvey
                    "tempo.possibleShifts" -> FeatureToggle.TempoPossibleShifts
                    "wfm.HRISIntegration.Tempo" -> FeatureToggle.TempoHRIS
                    "tempoAppAccessCheck" -> FeatureToggle.TempoAccessCheck
                    "wfmLateExplanation" -> FeatureToggle.LateExplanations
                    "WFM-24006_tempo_newFaqUrl" -> FeatureToggle.TempoNewFaqUrl
                    "tempo.inAppReview" -> FeatureToggle.TempoInAppReview
                    else -> throw Exception("Unknown toggle name ${entry.key}")
                }
            },
            valueTransform = { it.value }
        )
        .mapValues { (toggle, enabled) ->
            // Unreleased toggles are only honoured in pre-release builds
            enabled && (if (toggle.isReleased) true else repository.preReleaseStatus.isPreRelease)
        }
}

// The toggle names asked for; each maps to one FeatureToggle above.
private val featureToggleNames = listOf(
    "tempo.agentSurvey",
    "tempo.possibleShifts",
    "wfm.HRISIntegration.Tempo",
    "tempoAppAccessCheck",
    "wfmLateExplanation",
    "WFM-24006_tempo_newFaqUrl",
    "tempo.inAppReview",
)
