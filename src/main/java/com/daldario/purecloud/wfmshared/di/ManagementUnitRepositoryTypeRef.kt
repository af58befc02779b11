package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IManagementUnitRepository
import m.b.b.o_2

/**
 * Lookup key for the shared IManagementUnitRepository.
 */
class ManagementUnitRepositoryTypeRef : o_2<IManagementUnitRepository>()
