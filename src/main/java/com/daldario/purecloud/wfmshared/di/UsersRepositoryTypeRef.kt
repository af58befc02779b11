package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IUsersRepository
import m.b.b.o_2

/**
 * Lookup key for the IUsersRepository the notifications repository depends on.
 */
class UsersRepositoryTypeRef : o_2<IUsersRepository>()
