/*
 * Runs loadFeatureToggles inside ApiException.Resource.GetFeatureToggles and hands back the Result
 * that call produces instead of the bare map.
 */
package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.entities.FeatureToggle

internal suspend fun fetchFeatureToggles(repository: FeatureToggleRepository): Result<Map<FeatureToggle, Boolean>> {
    return ApiException.Resource.GetFeatureToggles {
        loadFeatureToggles(repository = repository)
    }
}
