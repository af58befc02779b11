package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

/**
 * A response together with the decoder of its body. The body is decoded only when receive() is
 * called, so status and headers can be read without parsing it.
 */
class TypedResponse<T>(
    val response: HttpResponse,
    private val provider: suspend (HttpResponse) -> T
) {
    val status: Int get() = response.status.value

    val success: Boolean get() = response.status.isSuccess()

    suspend fun receive(): T = provider(response)
}
