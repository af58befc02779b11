package com.daldario.cloud.apis

import io.ktor.client.statement.bodyAsText
import io.ktor.http.encodedPath
import io.ktor.http.path
import com.daldario.cloud.models.User
import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlinx.serialization.json.Json

open class UsersApi(
    basePath: String = "https://api.service.example",
    httpClient: io.ktor.client.HttpClient,
    json: kotlinx.serialization.json.Json
) {
    val _basePath: String = basePath
    val _httpClient: HttpClient = httpClient
    val _json: Json = json

    /**
     * Get a user.
     * 
     * @param userId ID of the user to fetch
     * @param expand Expand instruction for the results.
     * @param integrationPresenceSource Filters the presence source from which the presence is queried. 
     * @param state A user's state.
     * @return User
     */
    open suspend fun getUser(userId: kotlin.String, expand: kotlin.collections.List<kotlin.String>? = null, integrationPresenceSource: kotlin.String? = null, state: kotlin.String? = null) : com.daldario.cloud.models.User {
        val result = _httpClient.request {
            method = HttpMethod.Get
            url {
                takeFrom(_basePath)
                // Append the endpoint path to the base path, dropping its leading slash
                val baseEncodedPath = encodedPath
                path("api/v2/users/$userId")
                encodedPath = baseEncodedPath + encodedPath.removePrefix("/")
                parameters.apply {
                    // Each list element becomes its own repeated parameter, e.g.
                    // expand=a&expand=b; a null argument adds no parameter.
                    expand?.let { appendAll("expand", it.map { value -> value.toString() }) }
                    integrationPresenceSource?.let { append("integrationPresenceSource", it) }
                    state?.let { append("state", it) }
                }
            }
            headers.append("Accept", "application/json")
        }.bodyAsText()
        
        // The body is read as text and parsed with the injected Json, so its settings govern
        // decoding; a body not matching User throws.
        return _json.decodeFromString(User.serializer(), result)
    }

}
