package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IPushNotificationsRepository
import m.b.a.p.f_2
import m.b.b.c_2
import m.b.b.r
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

/**
 * Registers a single IPushNotificationsRepository built by PushNotificationsRepositoryFactory.
 */
class PushNotificationsRepositoryBinding(private val builder: DI.b_2) : () -> f_2<
        *, *,
        IPushNotificationsRepository
        > {

    // The key pairs the type ref with IPushNotificationsRepository as the raw class.
    override fun invoke(): f_2<
            *, *,
            IPushNotificationsRepository
            > =
            with(builder) { Singleton(c(), b(), l(), c_2(r.e(PushNotificationsRepositoryTypeRef().superType), IPushNotificationsRepository::class.java), null, true, PushNotificationsRepositoryFactory) }
}
