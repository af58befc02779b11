package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.data.repositories.PushNotificationsRepository
import com.daldario.purecloud.wfmshared.domain.repositories.IPushNotificationsRepository
import m.b.a.p.i_2

/**
 * Takes nothing from the context; the repository has no injected dependencies.
 */
val PushNotificationsRepositoryFactory: (i_2<*>) -> IPushNotificationsRepository =
    {
        PushNotificationsRepository()
    }
