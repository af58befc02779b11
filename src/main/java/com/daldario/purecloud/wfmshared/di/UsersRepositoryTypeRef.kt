/*
 * Type token for IUsersRepository, the same type that ActivityCodeUsersRepositoryTypeRef carries.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IUsersRepository
import unnamed.TypeToken

class UsersRepositoryTypeRef : TypeToken<IUsersRepository>()
