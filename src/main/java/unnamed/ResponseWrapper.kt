package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

/**
 * A response together with the decoder of its body. The body is decoded only when body() is
 * called.
 */
class ResponseWrapper<T>(
    val response: HttpResponse,
    private val provider: suspend (HttpResponse) -> T
) {
    val status: Int get() = response.status.value

    val success: Boolean get() = response.status.isSuccess()

    suspend fun body(): T = provider(response)
}
