/*
 * Type token for the activity-code repository interface, IActivityCodeRepository.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IActivityCodeRepository
import unnamed.TypeToken

class ActivityCodeRepositoryTypeRef : TypeToken<IActivityCodeRepository>()
