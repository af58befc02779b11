/*
 * Turns a DI builder into a function that yields a Kodein singleton binding for
 * INotificationsRepository. The binding reuses the builder's scope, context type and
 * explicit-context flag, and NotificationsRepositoryFactory builds its single shared instance.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.DIBinding
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.repositories.INotificationsRepository
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

class NotificationsRepositoryBinding(private val builder: DI.Builder) : () -> DIBinding<
        *, *,
        INotificationsRepository
        > {

    override fun invoke(): DIBinding<
            *, *,
            INotificationsRepository
            > =
            with(builder) { Singleton(scope, contextType, explicitContext, generic<INotificationsRepository>(), null, true, NotificationsRepositoryFactory) }
}
