package unnamed

import co.touchlab.kermit.Logger
import com.daldario.tempo.domain.entities.TopicTypes
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.http.Url
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The notification channel's websocket. Each event names its topic ({"topicName": ..., "eventBody": {...}});
 * the body of a subscribed topic goes to the handler of the topic's kind. One connection at a time: a new
 * subscription replaces the last one. A failed connection is logged, nothing more.
 */
class SocketClient(
    private val client: HttpClient,
    private val json: Json,
    private val scope: CoroutineScope,
    private val logger: Logger,
    private val handlers: Map<TopicTypes, suspend (EventData) -> Result<Unit>>,
) {
    private var connection: Job? = null

    /** Connects to the channel at [url] in the background and listens for the events of [topics] (topic id to kind). */
    @Synchronized
    fun subscribe(url: Url, topics: Map<String, TopicTypes>) {
        connection?.cancel()
        connection = scope.launch {
            try {
                client.webSocket(url.toString()) {
                    for (frame in incoming) {
                        if (frame is Frame.Text) onEvent(frame.readText(), topics)
                    }
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                logger.e(e) { "Web Socket failed" }
            }
        }
    }

    private suspend fun onEvent(text: String, topics: Map<String, TopicTypes>) {
        runCatching {
            val event = json.parseToJsonElement(text).jsonObject
            val topic = event["topicName"]?.jsonPrimitive?.content
            val kind = topics[topic] ?: return
            val body = event["eventBody"] as? JsonObject ?: return
            val handler = handlers[kind] ?: return
            handler(json.decodeFromJsonElement(EventData.Companion.serializer(), body)).getOrThrow()
        }.onFailure { logger.e(it) { "Web Socket event not handled" } }
    }
}
