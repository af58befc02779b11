/*
 * Answers whether one feature toggle is on by fetching all toggles; a toggle missing from the map
 * counts as off, and a failed fetch passes through.
 */
package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.entities.FeatureToggle
import unnamed.FeatureToggleRepository

class FeatureToggleUseCases internal constructor(
    featureToggleRepository: FeatureToggleRepository,
) {
    val getFeatureToggle: suspend (FeatureToggle) -> Result<Boolean> = { request ->
        val featureToggles = featureToggleRepository.getFeatureToggles()
        featureToggles.map { toggles -> toggles[request] ?: false }
    }

}
