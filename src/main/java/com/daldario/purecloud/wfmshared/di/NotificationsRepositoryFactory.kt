package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.NotificationsApi
import com.daldario.purecloud.wfmshared.data.repositories.NotificationsRepository
import com.daldario.purecloud.wfmshared.domain.repositories.INotificationsRepository
import com.daldario.purecloud.wfmshared.domain.repositories.IUsersRepository
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.r

/**
 * Passing the provider lets the repository see each new login without being rebuilt.
 */
val NotificationsRepositoryFactory: (i_2<*>) -> INotificationsRepository =
    {
        NotificationsRepository(
            it.c().b(c_2(r.e(NotificationsApiTypeRef().superType), Function0::class.java), null) as () -> NotificationsApi,
            it.c().b(c_2(r.e(UsersRepositoryTypeRef().superType), IUsersRepository::class.java), null) as IUsersRepository,
            CurrentAuthenticationProvider
        )
    }
