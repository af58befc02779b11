/*
 * Type token for IUsersRepository, the same type that UsersRepositoryTypeRef carries.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IUsersRepository
import unnamed.TypeToken

class ActivityCodeUsersRepositoryTypeRef : TypeToken<IUsersRepository>()
