/*
 * Creates the push-notifications repository with no dependencies and ignores the binding context
 * it receives.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.data.repositories.PushNotificationsRepository
import com.daldario.purecloud.wfmshared.domain.repositories.IPushNotificationsRepository
import org.kodein.di.bindings.NoArgBindingDI

val PushNotificationsRepositoryFactory: (NoArgBindingDI<*>) -> IPushNotificationsRepository =
    {
        PushNotificationsRepository()
    }
