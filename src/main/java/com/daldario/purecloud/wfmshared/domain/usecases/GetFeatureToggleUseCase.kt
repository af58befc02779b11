/*
 * Reports whether one feature toggle is on by reading the full toggle map from the repository and
 * picking out that entry.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle
import com.daldario.purecloud.wfmshared.domain.repositories.IFeatureToggleRepository

class GetFeatureToggleUseCase(
    private val repository: IFeatureToggleRepository
) : UseCase<FeatureToggle, Boolean> {
    override suspend fun invoke(toggle: FeatureToggle): Result<Boolean> {
        val result = repository.getFeatureToggles()
        return if (result.isSuccess) {
            // A toggle missing from the map counts as false; for example, a map holding only a
            // different toggle set to true still gives false here.
            Result.success((result.value as Map<FeatureToggle, Boolean>)[toggle] ?: false)
        } else {
            // Carries the failure over unchanged
            Result.failure(result.exceptionOrNull()!!)
        }
    }
}
