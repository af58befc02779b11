package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.INotificationsRepository
import m.b.a.p.f_2
import m.b.b.c_2
import m.b.b.r
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

/**
 * Registers a single INotificationsRepository built by NotificationsRepositoryFactory.
 */
class NotificationsRepositoryBinding(private val builder: DI.b_2) : () -> f_2<
        *, *,
        INotificationsRepository
        > {

    // The key pairs the type ref with INotificationsRepository as the raw class.
    override fun invoke(): f_2<
            *, *,
            INotificationsRepository
            > =
            with(builder) { Singleton(c(), b(), l(), c_2(r.e(NotificationsRepositoryTypeRef().superType), INotificationsRepository::class.java), null, true, NotificationsRepositoryFactory) }
}
