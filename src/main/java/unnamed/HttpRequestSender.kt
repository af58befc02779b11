package unnamed

import io.ktor.http.k

interface HttpRequestSender {
    suspend fun fetch(target: k): Any?

    suspend fun fetchWithBody(target: k, body: Payload): Any?

    suspend fun fetchWithHeaders(target: k, headers: Map<String, String>): Payload
}
