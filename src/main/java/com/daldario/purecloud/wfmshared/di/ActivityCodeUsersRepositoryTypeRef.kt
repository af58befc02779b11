package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IUsersRepository
import m.b.b.o_2

/**
 * Same type argument as UsersRepositoryTypeRef; the ref used for activity codes.
 */
class ActivityCodeUsersRepositoryTypeRef : o_2<IUsersRepository>()
