/*
 * Type token for the IManagementUnitRepository interface, which ManagementUnitRepositoryBinding
 * also binds.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IManagementUnitRepository
import unnamed.TypeToken

class ManagementUnitRepositoryTypeRef : TypeToken<IManagementUnitRepository>()
