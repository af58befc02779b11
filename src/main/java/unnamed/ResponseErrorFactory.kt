package unnamed

import com.daldario.tempo.data.entities.ResponseError
import org.kodein.di.DirectDIAware
import org.kodein.di.instance

class ResponseErrorFactory(val di: DirectDIAware): ResponseErrors.Factory {
    override fun create(request: RequestData?, response: ResponseData?, message: String?): ResponseError? {
        // The codec is resolved from DI on every create call rather than cached.
        val codec: AbstractJsonCodec = di.instance()
        return ResponseError(request, response, message, codec)
    }
}
