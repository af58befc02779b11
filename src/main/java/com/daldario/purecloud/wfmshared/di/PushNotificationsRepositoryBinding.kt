/*
 * Turns a DI builder into a function that yields a Kodein singleton binding for
 * IPushNotificationsRepository. The binding reuses the builder's scope, context type and
 * explicit-context flag, and PushNotificationsRepositoryFactory builds its single shared instance.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.DIBinding
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.repositories.IPushNotificationsRepository
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

class PushNotificationsRepositoryBinding(private val builder: DI.Builder) : () -> DIBinding<
        *, *,
        IPushNotificationsRepository
        > {

    override fun invoke(): DIBinding<
            *, *,
            IPushNotificationsRepository
            > =
            with(builder) { Singleton(scope, contextType, explicitContext, generic<IPushNotificationsRepository>(), null, true, PushNotificationsRepositoryFactory) }
}
