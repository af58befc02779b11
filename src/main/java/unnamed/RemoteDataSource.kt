/*
 * Declares the suspending remote calls for notification channels, channel topic subscriptions, and
 * push-token registration and removal. Each returns its outcome wrapped in kotlin.Result for the
 * caller to inspect.
 */
package unnamed

import com.daldario.cloud.models.ChannelTopic
import com.daldario.cloud.models.ChannelTopicEntityListing
import java.util.ArrayList
import kotlin.Result

interface RemoteDataSource {
    suspend fun postNotificationsChannels(): Result<ChannelData>
    suspend fun postNotificationsChannelSubscriptions(
        channelId: String,
        subscriptions: ArrayList<ChannelTopic>
    ): Result<ChannelTopicEntityListing>

    suspend fun postRegistration(pushToken: String): Result<RegistrationResult>
    suspend fun deleteRegistration(
        pushToken: String
    ): Result<Unit>
}
