/*
 * Declares suspending calls that register a push token, yielding a registration, and delete a
 * registration by its id.
 */
package com.daldario.purecloud.wfmshared.domain.repositories

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.PushNotificationRegistration

interface INotificationsRepository {
    suspend fun postRegistration(token: String): Result<PushNotificationRegistration>
    /**
     * Result<Unit> carries success or failure with no payload.
     */
    suspend fun deleteRegistration(registrationId: String): Result<Unit>
}
