/*
 * Converts a possible-work-shifts HTTP response into T by decoding its text body with the
 * serializer the caller supplies.
 */
package com.daldario.cloud.apis

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer

internal suspend inline fun<reified T> decodeAgentsMePossibleworkshiftsResponse(api: WorkforceManagementApiImpl, serializer: KSerializer<T>, response: HttpResponse): T {
    // Suspends while the whole body is read.
    val body = response.body<String>()
    return api.json.decodeFromString(serializer, body)
}
