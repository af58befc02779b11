/*
 * Declares suspending, Result-wrapped retrieval of a single management unit, plus a non-suspending
 * cache reset.
 */
package com.daldario.purecloud.wfmshared.domain.repositories

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit

interface IManagementUnitRepository {
    suspend fun getManagementUnit(): Result<ManagementUnit>
    fun invalidateCache()
}
