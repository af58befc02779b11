/*
 * Creates the notification-registration use case for its singleton, resolving
 * PostNotificationRegistrationUseCase's one dependency from Kodein; unlike the other factories
 * here, this object is public rather than internal.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.PushNotificationRegistration
import com.daldario.purecloud.wfmshared.domain.usecases.PostNotificationRegistrationUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

object NotificationRegistrationUseCaseFactory : (NoArgBindingDI<Any>) -> UseCase<String, PushNotificationRegistration> by { di ->
    PostNotificationRegistrationUseCase(
        di.instance()
    )
}
