/*
 * Registers this device for push notifications by forwarding the token to the notifications
 * repository in a suspending call; the repository's Result, success or failure, is returned
 * unchanged with no extra handling.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.PushNotificationRegistration
import com.daldario.purecloud.wfmshared.domain.repositories.INotificationsRepository

class PostNotificationRegistrationUseCase(private val repository: INotificationsRepository) : UseCase<String, PushNotificationRegistration> {
    override suspend operator fun invoke(token: String): Result<PushNotificationRegistration> = repository.postRegistration(token)
}
