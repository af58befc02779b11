/*
 * Opens a Ktor WebSocket session and relays two notification streams from timeOffRepository over
 * it while the session runs. Adherence notifications are sent from a child coroutine. The main
 * block sends each general notification as a serialized WebSocketNotification carrying the topics
 * mapped to it. connect suspends until the session block ends, and failures other than
 * cancellation are logged, not rethrown.
 */
package com.daldario.tempo.data.repositories

import co.touchlab.kermit.Severity
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.sendSerialized
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.http.k
import io.ktor.websocket.Frame
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.AdherenceExplanationService
import unnamed.DiAware
import unnamed.RealtimeTimeOffService
import unnamed.SocketService
import unnamed.TaggedLogger
import unnamed.globalDi

class SocketClient(
    di: DI,
    private val client: HttpClient,
    private val timeOffRepository: RealtimeTimeOffService,
    private val adherenceExplanationRepository: AdherenceExplanationService
) : SocketService, DiAware by di {

    /**
     * The logger comes from the global container, not from the di passed in, and is tagged so its
     * output is marked Websocket.
     */
    private val logger: TaggedLogger = globalDi().direct.instance<TaggedLogger>().apply {
        tag = "Websocket"
    }

    override suspend fun connect(
        url: k,
        topics: Map<
                WebSocketNotifications,
                List<String>
        >
    ) {
        try {
            // Ktor closes the session when this block returns, so it stays open only while the
            // collection below keeps running.
            client.webSocket(url.i) {
                // This starts before the time-off collection, which suspends. Adherence messages go
                // out as raw text frames.
                launch {
                    timeOffRepository.observeAdherenceNotifications().collect {
                        send(Frame.Text(it))
                    }
                }
                // collectLatest cancels an unfinished send when a newer notification arrives. Each
                // topic id gets the lowercased constant name appended, so id u1 with constant Foo
                // gives u1.foo. A method with no entry in topics is sent with null topics.
                timeOffRepository.observeNotifications().collectLatest {
                    sendSerialized(
                        WebSocketNotification(
                            method = it,
                            topics = topics[it]?.map { id ->
                                TopicNotification(
                                    id = "$id.${it.name.lowercase()}"
                                )
                            }
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Rethrowing lets coroutine cancellation reach the caller instead of being handled as
            // a socket failure.
            if (e is CancellationException) throw e
            // Every other Exception is logged at Error and not rethrown. The check skips logging when
            // Error is below the configured minimum.
            val severity = Severity.Error
            if (logger.dispatcher.config.minSeverity <= severity) {
                logger.dispatcher.log(severity, logger.tag, "Web Socket failed", e)
            }
        }
    }
}
