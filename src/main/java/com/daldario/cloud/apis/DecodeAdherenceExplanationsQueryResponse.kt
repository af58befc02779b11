/*
 * Decodes an HTTP response into a value of type T using the API's shared Json configuration.
 */
package com.daldario.cloud.apis

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer

internal suspend inline fun<reified T> decodeAdherenceExplanationsQueryResponse(api: WorkforceManagementApiImpl, serializer: KSerializer<T>, response: HttpResponse): T {
    val body = response.body<String>()
    // The explicit serializer, not the reified T, picks how the text is decoded.
    return api.json.decodeFromString(serializer, body)
}
