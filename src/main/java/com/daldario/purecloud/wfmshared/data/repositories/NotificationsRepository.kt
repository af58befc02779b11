/*
 * Registers and removes this device's push-notification token, wrapping each API call in a Result.
 * Posting a registration first loads the active user's info and then reads the current access
 * token. That token is hashed into the registration as its session hash, and the request fails as
 * unauthorized if the token is absent. In both methods the mapError handler rethrows the failure
 * as an ApiException naming the endpoint involved.
 */
package com.daldario.purecloud.wfmshared.data.repositories

import com.daldario.cloud.apis.NotificationsApi
import com.daldario.cloud.models.Registration
import com.daldario.purecloud.wfmshared.AuthenticationData
import com.daldario.purecloud.wfmshared.data.adapters.toPushNotificationRegistration
import com.daldario.purecloud.wfmshared.data.adapters.toRegistrationDeviceType
import com.daldario.purecloud.wfmshared.data.adapters.toSessionHash
import com.daldario.purecloud.wfmshared.data.resources.mapError
import com.daldario.purecloud.wfmshared.domain.common.ApiException
import com.daldario.purecloud.wfmshared.domain.common.NetworkException
import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.getOrThrow
import com.daldario.purecloud.wfmshared.domain.repositories.INotificationsRepository
import com.daldario.purecloud.wfmshared.domain.repositories.IUsersRepository
import com.daldario.purecloud.wfmshared.domain.entities.DeviceType

/**
 * The API and authentication data are lambdas invoked inside each call, so every request uses
 * whatever client and session exist at that moment.
 */
class NotificationsRepository(private val api: () -> NotificationsApi,
                              private val usersRepository: IUsersRepository,
                              private val authenticationData: () -> AuthenticationData?)
    : INotificationsRepository {

    override suspend fun deleteRegistration(deviceToken: String) =
        Result {
            api().deleteNotificationsPushRegistrations(deviceToken)
        }.mapError {
            throw ApiException(it, ApiException.Resource.DeleteNotificationsPushRegistrations)
        }

    override suspend fun postRegistration(deviceToken: String) =
        Result {

            // getOrThrow stops the block here if the user lookup fails, before the token is read
            // or any request is sent.
            val userInfo = usersRepository.getActiveUsersInfo().getOrThrow()

            // Without an access token no registration can be posted
            authenticationData()?.accessToken?.let { accessToken ->

                val registrationNotification = Registration(
                        deviceToken = deviceToken,
                        userId = userInfo.id,
                        // The device type of the platform the app runs on.
                        deviceType = DeviceType.ANDROID.toRegistrationDeviceType,
                        applicationId = WFM_MOBILE_PUSH_NOTIFICATIONS_APP_ID,
                        sessionHash = accessToken.toSessionHash)

                // The server's response is converted to the domain push-registration type, which
                // becomes the Result's value.
                api().postNotificationsPushRegistrations(registrationNotification)
                    .toPushNotificationRegistration
            } ?: throw NetworkException.Instance(isUnauthorized = true)
        }.mapError {
            throw ApiException(it, ApiException.Resource.PostNotificationsPushRegistrations)
        }
}
