/*
 * Reads the response body as text, then parses it with api.json into T.
 */
package com.daldario.cloud.apis

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer

internal suspend inline fun<reified T> decodeAdherenceExplanationsResponse(api: WorkforceManagementApiImpl, serializer: KSerializer<T>, response: HttpResponse): T {
    val body = response.body<String>()
    // A body that doesn't fit the serializer makes decodeFromString throw instead of returning.
    return api.json.decodeFromString(serializer, body)
}
