/*
 * Issues DELETE requests for two token operations. Each public operation calls its matching
 * Response method and rethrows the cause of any ReceivePipelineException. Each Response method
 * builds a DELETE request that asks for JSON.
 */
package com.daldario.cloud.apis

import io.ktor.client.call.ReceivePipelineException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

public open class TokensApiImpl {

    public open suspend fun deleteToken() {
        try {
            deleteTokenResponse()
        } catch (e: ReceivePipelineException) {
            // Callers get the underlying failure instead of Ktor's receive-pipeline wrapper.
            throw e.cause
        }
    }

    public open suspend fun deleteTokenResponse() {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Delete
        builder.url { }
        // The Accept header requests a JSON response body.
        builder.headers.append("Accept", "application/json")
        TODO("Generated method body.")
    }

    public open suspend fun deleteTokensMe() {
        try {
            deleteTokensMeResponse()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    public open suspend fun deleteTokensMeResponse() {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Delete
        builder.url { }
        builder.headers.append("Accept", "application/json")
        TODO("Generated method body.")
    }
}
