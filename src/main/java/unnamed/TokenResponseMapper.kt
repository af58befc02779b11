package unnamed

import com.fasterxml.jackson.databind.JsonNode
import com.ralrito.purecloud.android.session.api.CodeGrantResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Fetches the session of the new token from the apps host and pairs it with the token response.
 */
class TokenResponseMapper(val client: SessionApiClient) : Function<CodeGrantResponse, ObservableSource<Pair2<JsonNode, CodeGrantResponse>>> {
    override fun apply(response: CodeGrantResponse): ObservableSource<Pair2<JsonNode, CodeGrantResponse>> {
        if (client.directoryApi == null) {
            client.initApis()
        }
        val authorization = response.tokenType + " " + response.accessToken
        return client.directoryApi.getSession(authorization).map { Pair2(it, response) }
    }
}
