package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IActivityCodeRepository
import m.b.b.o_2

/**
 * Lookup key for the shared IActivityCodeRepository.
 */
class ActivityCodeRepositoryTypeRef : o_2<IActivityCodeRepository>()
