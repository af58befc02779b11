@file:OptIn(io.ktor.util.InternalAPI::class)

package com.daldario.cloud.apis

import io.ktor.client.statement.bodyAsText
import io.ktor.http.encodedPath
import io.ktor.http.path
import com.daldario.cloud.models.Registration
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.takeFrom
import kotlinx.serialization.json.Json

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
open class NotificationsApi(
    basePath: String = "https://api.service.example",
    httpClient: HttpClient,
    json: Json
) {
    @JvmField
    val _basePath: String = basePath

    @JvmField
    val _httpClient: HttpClient = httpClient

    @JvmField
    val _json: Json = json

    /**
     * Unregister from notification events
     *
     * @param deviceToken Token of the device to unregister; sent as a query parameter when not null.
     * @return Unit
     */
    open suspend fun deleteNotificationsPushRegistrations(deviceToken: kotlin.String?) {
        return HttpStatement(
            HttpRequestBuilder().apply {
                this.method = HttpMethod.Delete
                url {
                    takeFrom(this@NotificationsApi._basePath)
                    // Appends the endpoint path to the path already present in the base path
                    encodedPath = encodedPath.let { startingPath ->
                        path("/api/v2/notifications/push/registrations")
                        // Drops the leading slash of the endpoint path before joining, so a base
                        // path ending in "/" gives one slash. For example, "/v1/" becomes
                        // "/v1/api/v2/notifications/push/registrations".
                        startingPath + encodedPath.removePrefix("/")
                    }
                    // A null token adds no query parameter rather than an empty one.
                    deviceToken?.apply { parameters.append("deviceToken", this) }
                }

                headers.append("Accept", "application/json")
            },
            _httpClient
        ).execute { }
    }

    /**
     * Register for notification events
     *
     * @param registration Registration sent as the JSON request body when not null.
     * @return Registration
     */
    open suspend fun postNotificationsPushRegistrations(registration: Registration?): Registration {
        val _response: kotlin.String = HttpStatement(
            HttpRequestBuilder().apply {
                this.method = HttpMethod.Post
                url {
                    takeFrom(this@NotificationsApi._basePath)
                    // Appends the endpoint path to the path already present in the base path
                    encodedPath = encodedPath.let { startingPath ->
                        path("/api/v2/notifications/push/registrations")
                        // Same join as in the delete call: the endpoint's leading slash is
                        // removed, so the base path supplies any separating slash.
                        startingPath + encodedPath.removePrefix("/")
                    }
                }
                // With a null registration no body is set, and the POST is sent empty.
                registration?.let { body = TextContent(_json.encodeToString(Registration.serializer(), it), ContentType.Application.Json) }

                headers.append("Accept", "application/json")
            },
            _httpClient
        ).execute().bodyAsText()
        // A response body that is not valid Registration JSON makes this throw a
        // SerializationException.
        return _json.decodeFromString(Registration.serializer(), _response)
    }
}
