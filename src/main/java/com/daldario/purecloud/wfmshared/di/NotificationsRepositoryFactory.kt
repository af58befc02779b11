/*
 * Builds the notifications repository from a notifications API supplier and the users repository,
 * both resolved from the container. It also passes CurrentAuthenticationProvider, so the
 * repository reads whatever authentication is current at each use rather than the value at
 * construction.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic
import com.daldario.cloud.apis.NotificationsApi
import com.daldario.purecloud.wfmshared.data.repositories.NotificationsRepository
import com.daldario.purecloud.wfmshared.domain.repositories.INotificationsRepository
import com.daldario.purecloud.wfmshared.domain.repositories.IUsersRepository

val NotificationsRepositoryFactory: (NoArgBindingDI<*>) -> INotificationsRepository =
    {
        NotificationsRepository(
            it.directDI.Instance(generic<() -> NotificationsApi>(), null) as () -> NotificationsApi,
            it.directDI.Instance(generic<IUsersRepository>(), null) as IUsersRepository,
            CurrentAuthenticationProvider
        )
    }
