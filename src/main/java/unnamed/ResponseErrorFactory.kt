/*
 * Turns a failed HTTP exchange into a ResponseError for moko-network's ExceptionPlugin and passes
 * along the Json codec taken from DI.
 */
package unnamed

import com.daldario.tempo.data.entities.ResponseError
import dev.icerock.moko.network.plugins.ExceptionPlugin
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.json.Json
import org.kodein.di.DirectDIAware
import org.kodein.di.instance

class ResponseErrorFactory(val di: DirectDIAware): ExceptionPlugin.HttpExceptionFactory {
    override fun createException(request: HttpRequest, response: HttpResponse, responseBody: String?): ResponseError? {
        // Resolved from DI on every call rather than held in a field.
        val codec: Json = di.instance()
        return ResponseError(request, response, responseBody.orEmpty(), codec)
    }
}
