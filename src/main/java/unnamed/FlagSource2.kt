package unnamed

import com.daldario.cloud.apis.UtilitiesApiImpl
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

interface FlagSource2 {
    /**
     * The result is a map from toggle name to Boolean.
     */
    suspend fun fetchFlags(toggles: List<String>): Map<String, Boolean>

    companion object {
        operator fun invoke(basePath: String, httpClient: HttpClient, json: Json): FlagSource2 =
            UtilitiesApiImpl(basePath, httpClient, json)
    }
}
