/*
 * Reads the response body as text, then decodes it into an AvailableTimeOffLimitsResponse.
 */
package com.daldario.cloud.apis

import com.daldario.cloud.models.AvailableTimeOffLimitsResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer

internal suspend fun WorkforceManagementApiImpl.decodeAvailableTimeOffLimitsResponse(
    response: HttpResponse,
    serializer: KSerializer<AvailableTimeOffLimitsResponse>
): AvailableTimeOffLimitsResponse {
    val bodyString = response.call.body<String>()
    // Uses the receiver's json settings with the caller's serializer; malformed JSON throws a
    // SerializationException.
    return json.decodeFromString(serializer, bodyString)
}
