package com.daldario.tempo.domain.usecases.implementation

import com.daldario.cloud.models.ChannelTopic
import com.daldario.tempo.data.entities.ChannelTopicData
import org.kodein.di.DI
import org.kodein.di.instance
import unnamed.DiAware
import unnamed.Present
import unnamed.RemoteDataSource
import unnamed.SocketClient

internal class NotificationRegistrationUseCases(
    di: DI,
    private val notificationRepository: RemoteDataSource,
) : DiAware by di {

    /**
     * Topic registration and socket subscription both depend on the channel result; a failed
     * createChannel skips both, but the failed result is still returned.
     */
    val postNotificationChannels: PostNotificationChannelsSuspendUseCase = { topics ->
        val socketClient: SocketClient by instance()
        val channelResult = notificationRepository.createChannel()
        channelResult.getOrNull()?.channelId?.let { channelId ->
            notificationRepository.registerTopics(
                channelId,
                topics.keys.map {
                    // One ChannelTopic per key of topics; the map values are only passed to the
                    // socket subscription.
                    ChannelTopic(
                        id = it,
                        // every topic gets the state mapped from the first channel topic status
                        state =
                            when (ChannelTopicData.Status.values().first().ordinal) {
                                0 -> Present(ChannelTopic.State.PERMITTED)
                                1 -> Present(ChannelTopic.State.REJECTED)
                                else -> null
                            }
                    )
                }
            )
        }
        channelResult.getOrNull()?.uri?.let { socketClient.subscribe(it, topics) }
        channelResult
    }

    val postNotificationRegistration: PostNotificationRegistrationSuspendUseCase = {
        notificationRepository.postRegistration(it)
    }

    val deleteNotificationRegistration: DeleteNotificationRegistrationSuspendUseCase = {
        notificationRepository.deleteRegistration(it)
    }
}
