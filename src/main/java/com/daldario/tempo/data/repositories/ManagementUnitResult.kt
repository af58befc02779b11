/*
 * Runs loadManagementUnit inside ApiException.Resource.GetManagementUnit and returns the Result
 * that call produces rather than the bare ManagementUnit.
 */
package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.entities.ManagementUnit

internal suspend fun fetchManagementUnit(repository: ManagementUnitRepository): Result<ManagementUnit> {
    return ApiException.Resource.GetManagementUnit {
        loadManagementUnit(repository = repository)
    }
}
