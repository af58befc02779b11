/*
 * Starts a one-connection websocket server on a loopback port in a background thread and points a
 * SocketClient at it, subscribed to one topic. The server answers the opening handshake, then
 * writes two text frames: first an event of a topic outside the subscription, then one of the
 * subscribed topic. The handler completes a CompletableDeferred, so only the first event it is
 * given counts. The test waits for that event with a timeout, then cancels the client's scope and
 * closes the server.
 */
package unnamed

import co.touchlab.kermit.Logger
import com.daldario.tempo.domain.entities.TopicTypes
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.http.Url
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import kotlin.concurrent.thread

/**
 * The notification channel's websocket hands the body of an event to the handler of its topic's kind, and
 * skips events of topics it did not subscribe to.
 */
class SocketClientTest {

    @Test
    fun anEventOfASubscribedTopicGoesToTheHandlerOfItsKind() = runBlocking {
        val topic = "v2.users.u1.workforcemanagement.timeoffbalance.jobs"
        // Port 0 lets the system choose a free port, which is read back through localPort; a
        // backlog of 1 is enough for the single client.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        thread {
            server.accept().use { socket ->
                handshake(socket)
                val out = socket.getOutputStream()
                // This frame is sent first on purpose: had the client passed it on, the deferred
                // would complete with "not-subscribed" and the assertion would fail.
                sendText(out, """{"topicName":"v2.users.u1.other","eventBody":{"id":"not-subscribed"}}""")
                sendText(out, """{"topicName":"$topic","eventBody":{"id":"job-1"}}""")
                // Keeps the connection open while the client reads both frames, because leaving
                // use closes the socket.
                Thread.sleep(2_000)
            }
        }
        val received = CompletableDeferred<EventData>()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val client = SocketClient(
            HttpClient(OkHttp) { install(WebSockets) }, Json { ignoreUnknownKeys = true }, scope, Logger.withTag("test"),
            mapOf(TopicTypes.TIME_OFF_BALANCE to { event -> received.complete(event); Result.success(Unit) }),
        )
        client.subscribe(Url("ws://${server.inetAddress.hostAddress}:${server.localPort}/channels/c1"), mapOf(topic to TopicTypes.TIME_OFF_BALANCE))

        // Fails with a timeout after 10 s if the handler is never called.
        assertEquals("job-1", withTimeout(10_000) { received.await() }.id)
        scope.cancel()
        server.close()
    }

    /** The server's side of the websocket opening handshake (RFC 6455). */
    private fun handshake(socket: Socket) {
        val reader = socket.getInputStream().bufferedReader()
        // Reads header lines up to the blank line that ends the request; if no line carries the
        // key, first throws NoSuchElementException.
        val key = generateSequence { reader.readLine()?.takeIf { it.isNotEmpty() } }
            .first { it.startsWith("Sec-WebSocket-Key:", ignoreCase = true) }.substringAfter(':').trim()
        // Consumes the remaining headers through the blank line.
        while (reader.readLine()?.isNotEmpty() == true) Unit
        // The accept value is the Base64 of the SHA-1 of the key joined with the fixed GUID from
        // RFC 6455, and the client checks it.
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
        )
        socket.getOutputStream().write(
            "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray()
        )
    }

    /** One unmasked text frame. */
    private fun sendText(out: OutputStream, text: String) {
        val payload = text.toByteArray()
        // 0x81 sets FIN and opcode 1, a whole text frame; frames from the server carry no mask.
        out.write(0x81)
        // A short payload puts its length in one byte; a longer one writes 126 and then a two-byte
        // big-endian length, e.g. 300 bytes gives 126, 1, 44.
        if (payload.size < 126) out.write(payload.size) else { out.write(126); out.write(payload.size shr 8); out.write(payload.size and 0xff) }
        out.write(payload)
        out.flush()
    }
}
