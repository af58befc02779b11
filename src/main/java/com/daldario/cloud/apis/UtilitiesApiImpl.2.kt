/*
 * Fetches feature toggles as a map from toggle name to boolean, exposed through
 * FlagSource2.fetchFlags. fetchFlags forwards to getFeaturetoggles, which calls
 * getFeaturetogglesResponse to send a GET. It then reads body() from the returned wrapper and
 * rethrows the cause of a receive pipeline failure.
 */
package com.daldario.cloud.apis

import io.ktor.client.HttpClient
import io.ktor.client.call.ReceivePipelineException
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import unnamed.FeatureTogglesUrlBuilder
import unnamed.FlagSource2
import unnamed.ResponseWrapper

public open class UtilitiesApiImpl(
    @JvmField val basePath: String,
    val httpClient: HttpClient,
    val json: Json,
) : FlagSource2 {
    /**
     * The list passed here is non-null, though getFeaturetoggles also accepts null.
     */
    override suspend fun fetchFlags(toggles: List<String>): Map<String, Boolean> =
        this.getFeaturetoggles(toggles)

    public open suspend fun getFeaturetoggles(list: List<String>?): Map<String, Boolean> {
        try {
            return getFeaturetogglesResponse(list).body()
        } catch (e: ReceivePipelineException) {
            // unwrap the original failure from the receive pipeline
            throw e.cause
        }
    }

    /**
     * With the default null list, FeatureTogglesUrlBuilder receives null together with this
     * instance.
     */
    public open suspend fun getFeaturetogglesResponse(list: List<String>? = null): ResponseWrapper<Map<String, Boolean>> {
        val response = httpClient.request {
            method = HttpMethod.Get
            url(FeatureTogglesUrlBuilder(this@UtilitiesApiImpl, list))
            headers.append("Accept", "application/json")
        }
        // The response must be a JSON object whose values are all booleans, e.g.
        // {"a":true,"b":false} becomes mapOf("a" to true, "b" to false); a non-boolean value makes
        // decoding throw.
        val serializer = MapSerializer(String.serializer(), Boolean.serializer())
        return ResponseWrapper(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }
}
