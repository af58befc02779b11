/*
 * Fetches feature toggles by building a GET request from the configured base URL, sending it
 * through the injected HttpClient and parsing the response text with the injected Json into a
 * JsonObject.
 */
package com.daldario.cloud.apis

import io.ktor.client.statement.bodyAsText
import io.ktor.http.encodedPath
import io.ktor.http.path
import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

open class UtilitiesApi(
    basePath: String = "https://api.service.example",
    httpClient: io.ktor.client.HttpClient,
    json: kotlinx.serialization.json.Json
) {
    val _basePath: String = basePath
    val _httpClient: HttpClient = httpClient
    val _json: Json = json

    /**
     * Get current feature toggles
     * 
     * @param feature Feature to lookup 
     * @return kotlinx.serialization.json.JsonObject
     */
    open suspend fun getFeaturetoggles(feature: kotlin.collections.List<kotlin.String>? = null) : kotlinx.serialization.json.JsonObject {
        val result = _httpClient.request {
            method = HttpMethod.Get
            url {
                takeFrom(_basePath)
                // Append the endpoint path to the base path, dropping its leading slash
                val baseEncodedPath = encodedPath
                path("api/v2/featuretoggles")
                // Joins the endpoint onto any base path, so a base path of "/v1/" yields
                // "/v1/api/v2/featuretoggles".
                encodedPath = baseEncodedPath + encodedPath.removePrefix("/")
                parameters.apply {
                    // Each list entry becomes its own parameter, so listOf("a", "b") sends
                    // feature=a&feature=b, and null sends none.
                    feature?.let { appendAll("feature", it.map { value -> value.toString() }) }
                }
            }
            headers.append("Accept", "application/json")
        }.bodyAsText()
        
        // Throws if the body is not a JSON object.
        return _json.decodeFromString(JsonObject.serializer(), result)
    }

}
