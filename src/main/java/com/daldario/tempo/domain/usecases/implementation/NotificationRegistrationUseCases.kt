/*
 * Handles push notification setup on the remote data source: creating a channel, subscribing it to
 * topics, and opening a socket subscription. It also registers and deletes push registrations.
 * Each use case is a suspend lambda property that returns the data source's Result, mapped in one
 * case.
 */
package com.daldario.tempo.domain.usecases.implementation

import com.daldario.cloud.models.ChannelTopic
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.PushToken
import unnamed.RemoteDataSource
import unnamed.SocketClient

/**
 * The SocketClient is resolved lazily from DI inside postNotificationChannels; other calls use
 * only the injected data source.
 */
internal class NotificationRegistrationUseCases(
    di: DI,
    private val notificationRepository: RemoteDataSource,
) : DIAware by di {

    /**
     * Topic registration and socket subscription both depend on the channel result; a failed
     * postNotificationsChannels skips both, but the failed result is still returned.
     */
    val postNotificationChannels: PostNotificationChannelsSuspendUseCase = { topics ->
        val socketClient: SocketClient by instance()
        val channelResult = notificationRepository.postNotificationsChannels()
        channelResult.getOrNull()?.channelId?.let { channelId ->
            notificationRepository.postNotificationsChannelSubscriptions(
                channelId,
                ArrayList(topics.keys.map {
                    // Each topic key becomes one ChannelTopic, while the full topics map goes to
                    // the socket subscription below.
                    ChannelTopic(
                        id = it,
                    )
                })
            )
        }
        channelResult.getOrNull()?.uri?.let { socketClient.subscribe(it, topics) }
        channelResult
    }

    /**
     * Result.map turns a successful registration into a PushToken from its token; a failure passes
     * through unchanged.
     */
    val postNotificationRegistration: PostNotificationRegistrationSuspendUseCase = {
        notificationRepository.postRegistration(it).map { registration -> PushToken(registration.token) }
    }

    val deleteNotificationRegistration: DeleteNotificationRegistrationSuspendUseCase = {
        notificationRepository.deleteRegistration(it)
    }
}
