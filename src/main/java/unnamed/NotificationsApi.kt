package unnamed

import com.daldario.cloud.apis.NotificationsApiImpl
import com.daldario.cloud.models.ChannelTopic
import com.daldario.cloud.models.ChannelTopicEntityListing
import com.daldario.cloud.models.Registration
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

/**
 * The notifications API as the tempo repositories call it: push registrations and the
 * notification channel with its topic subscriptions.
 */
interface NotificationsApi {
    /** DELETE notifications/push/registrations?deviceToken=... */
    suspend fun deletePushRegistration(id: String)

    /** POST notifications/channels; a new channel to connect the websocket to. */
    suspend fun postChannel(createIfMissing: String?): Channel

    /** POST notifications/channels/{id}/subscriptions; patch=true adds to the topics instead of replacing them. */
    suspend fun postChannelSubscriptions(id: String, channelTopic: ArrayList<ChannelTopic>?, patch: Boolean?): ChannelTopicEntityListing

    /** POST notifications/push/registrations. */
    suspend fun postPushRegistration(registration: Registration?): Registration

    companion object {
        operator fun invoke(basePath: String, httpClient: HttpClient, json: Json): NotificationsApi =
            NotificationsApiImpl(basePath, httpClient, json)
    }
}
