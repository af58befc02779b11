package com.daldario.tempo.data.repositories

import com.daldario.cloud.models.Registration
import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.common.NetworkException
import io.ktor.http.Url
import okio.ByteString.Companion.encodeUtf8
import unnamed.AuthenticationData
import unnamed.Callable2
import unnamed.ChannelData
import unnamed.DeviceTypeOption
import unnamed.FlowCollector3
import unnamed.NotificationSandboxOverride
import unnamed.NotificationsApi
import unnamed.RegistrationResult
import unnamed.RemoteDataSource
import unnamed.SuspendingService

class NotificationsRepository(
    private val api: Callable2<NotificationsApi>,
    private val usersRepository: SuspendingService,
    private val authenticationData: AuthenticationData,
    private val notificationSandboxOverride: NotificationSandboxOverride,
    private val notificationChannelCache: FlowCollector3<Unit, ChannelData>,
    private val notificationChannelSubscriptionCache: FlowCollector3<String, com.daldario.cloud.models.j>
) : RemoteDataSource {

    override suspend fun postNotificationsChannels() =
        notificationChannelCache.emitWithLock(Unit) {
            ApiException.Resource.PostChannel.execute {
                api().postChannel(null).let {
                    ChannelData(
                        it.id,
                        it.connectUri?.let { Url(it) },
                        it.expires
                    )
                }
            }
        }

    override suspend fun postNotificationsChannelSubscriptions(
        channelId: String,
        subscriptions: ArrayList<com.daldario.cloud.models.j>
    ) = notificationChannelSubscriptionCache.emitWithLock(channelId) {
        ApiException.Resource.PostChannelSubscriptions.execute {
            api().postChannelSubscriptions(
                channelId,
                subscriptions,
                null
            )
        }
    }

    override suspend fun postRegistration(
        pushToken: String
    ) = ApiException.Resource.PostNotificationsPushRegistrations.execute {

        // The user is fetched first, and a failure is thrown here before anything is posted.
        val user = usersRepository.fetchPending().getOrThrow()

        // A missing device id throws before any request, so no registration is sent without one.
        val deviceId = authenticationData()?.id
            ?: throw NetworkException.Instance(null, true, false)

        api().postPushRegistration(
            Registration(
                DeviceTypeOption(Registration.DeviceType.ANDROID),
                // URL-safe Base64 of the SHA-256 digest, without line breaks.
                "${deviceId.encodeUtf8().sha256().base64()
                    .replace("\n", "")
                    .replace("/", "_")
                    .replace("+", "-")
                }",
                user.pushProvider.id,
                pushToken,
                notificationSandboxOverride.enabled,
            )
        ).let {
            RegistrationResult(
                registrationId = it.e,
                token = it.c,
                message = it.d
            )
        }
    }

    override suspend fun deleteRegistration(
        pushToken: String
    ) = ApiException.Resource.DeleteNotificationsPushRegistrations.execute {
        // Deletion is keyed by the raw push token, not the hashed device id.
        api().deletePushRegistration(pushToken)
    }

}
