package unnamed

import com.daldario.tempo.domain.entities.FeatureToggle

/** The feature toggles of the signed-in user's organisation, each on or off. */
interface FeatureToggleRepository {
    suspend fun getFeatureToggles(): Result<Map<FeatureToggle, Boolean>>
}
