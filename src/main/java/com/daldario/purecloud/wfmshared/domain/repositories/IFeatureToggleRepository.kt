/*
 * Declares suspending retrieval of a map from each feature toggle to a Boolean, wrapped in Result,
 * plus a cache reset.
 */
package com.daldario.purecloud.wfmshared.domain.repositories

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle

interface IFeatureToggleRepository {
    suspend fun getFeatureToggles(): Result<Map<FeatureToggle, Boolean>>
    fun invalidateCache()
}
