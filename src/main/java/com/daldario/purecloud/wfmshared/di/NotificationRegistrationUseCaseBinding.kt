/*
 * Makes a singleton binding for the use case that takes a String and yields a
 * PushNotificationRegistration; calling the object hands NotificationRegistrationUseCaseFactory to
 * builder.singleton as the creator.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.PushNotificationRegistration
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.singleton

// Creates a singleton binding in the builder's scope and context.
class NotificationRegistrationUseCaseBinding(builder: DI.Builder) :
    () -> DIBinding<*, *, UseCase<String, PushNotificationRegistration>> by {
        builder.singleton(
            creator = NotificationRegistrationUseCaseFactory
        )
    }
