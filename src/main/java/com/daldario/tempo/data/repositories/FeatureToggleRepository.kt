/*
 * Returns the map from FeatureToggle to enabled state, stored in the cache under this class's key.
 * fetchFeatureToggles runs only when no map is stored, and nothing in this class removes the entry
 * once it is filled.
 */
package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.entities.FeatureToggle
import unnamed.FlagSource2
import unnamed.KeyedCache
import unnamed.PreReleaseStatus

internal class FeatureToggleRepository(
    internal val api: () -> FlagSource2,
    private val cache: KeyedCache<
        Any,
        Map<
            FeatureToggle,
            Boolean,
            >,
        >,
    internal val preReleaseStatus: PreReleaseStatus,
) : unnamed.FeatureToggleRepository {

    override suspend fun getFeatureToggles(): Result<Map<FeatureToggle, Boolean>> =
        cache.getOrUpdate(FeatureToggleRepository::class) { fetchFeatureToggles(this) }
}
