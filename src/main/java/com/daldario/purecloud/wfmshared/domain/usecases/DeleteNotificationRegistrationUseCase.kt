/*
 * Deletes a notification registration by its id string and returns the repository's Result
 * unchanged.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.repositories.INotificationsRepository

class DeleteNotificationRegistrationUseCase(
    private val repository: INotificationsRepository
) : UseCase<String, Unit> {

    /**
     * Whether the id is empty or unknown is not checked here; the repository decides.
     */
    override suspend fun invoke(registrationId: String): Result<Unit> {
        return repository.deleteRegistration(registrationId)
    }
}
