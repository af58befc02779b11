/*
 * Wraps the notifications API for push delivery: it opens a channel, subscribes it to topics and
 * registers or deletes a device push registration. Channel creation and subscription results pass
 * through KeyedCache.getOrUpdate, while registration calls go straight to the API. Every request
 * runs inside an ApiException.Resource execute block named for that endpoint. Registration needs
 * both the pending user and a current access token before it sends anything.
 */
package com.daldario.tempo.data.repositories

import com.daldario.cloud.models.ChannelTopic
import com.daldario.cloud.models.ChannelTopicEntityListing
import com.daldario.cloud.models.Registration
import com.daldario.purecloud.wfmshared.data.repositories.WFM_MOBILE_PUSH_NOTIFICATIONS_APP_ID
import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.common.NetworkException
import io.ktor.http.Url
import okio.ByteString.Companion.encodeUtf8
import unnamed.AuthenticationData
import unnamed.ChannelData
import unnamed.KeyedCache
import unnamed.NotificationsApi
import unnamed.RegistrationResult
import unnamed.RemoteDataSource
import unnamed.SuspendingService

/**
 * The api factory is invoked on each request, so each call uses whatever NotificationsApi it
 * returns at that moment.
 */
class NotificationsRepository(
    private val api: () -> NotificationsApi,
    private val usersRepository: SuspendingService,
    private val authenticationData: AuthenticationData,
    private val notificationChannelCache: KeyedCache<Unit, ChannelData>,
    private val notificationChannelSubscriptionCache: KeyedCache<String, ChannelTopicEntityListing>
) : RemoteDataSource {

    /**
     * The single key Unit means every caller shares one cache entry, and connectUri2 becomes a Url
     * only when it is non-null.
     */
    override suspend fun postNotificationsChannels() =
        notificationChannelCache.getOrUpdate(Unit) {
            ApiException.Resource.PostChannel.execute {
                api().postChannel(null).let {
                    ChannelData(
                        it.id,
                        it.connectUri2?.let { Url(it) },
                        it.expires
                    )
                }
            }
        }

    /**
     * The cache key is channelId alone; the subscriptions list is not part of it.
     */
    override suspend fun postNotificationsChannelSubscriptions(
        channelId: String,
        subscriptions: ArrayList<ChannelTopic>
    ) = notificationChannelSubscriptionCache.getOrUpdate(channelId) {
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

        // getOrThrow rethrows a failed user fetch, so a failure here stops the call before the
        // token check and the request.
        val user = usersRepository.fetchPending().getOrThrow()

        // A missing access token throws before any request, so no registration is sent without one.
        val accessToken = authenticationData()?.request?.token
            ?: throw NetworkException.Instance(isUnauthorized = true)

        api().postPushRegistration(
            Registration(
                WFM_MOBILE_PUSH_NOTIFICATIONS_APP_ID,
                Registration.DeviceType.ANDROID,
                // URL-safe Base64 of the SHA-256 digest, without line breaks.
                "${accessToken.encodeUtf8().sha256().base64()
                    .replace("\n", "")
                    .replace("/", "_")
                    .replace("+", "-")
                }",
                user.userId.value,
                pushToken,
            )
        ).let {
            // Only the response id and deviceToken are kept in the result.
            RegistrationResult(
                registrationId = it.id,
                token = it.deviceToken,
            )
        }
    }

    override suspend fun deleteRegistration(
        pushToken: String
    ) = ApiException.Resource.DeleteNotificationsPushRegistrations.execute {
        // Deletion is keyed by the raw push token, not the session hash.
        api().deletePushRegistration(pushToken)
    }

}
