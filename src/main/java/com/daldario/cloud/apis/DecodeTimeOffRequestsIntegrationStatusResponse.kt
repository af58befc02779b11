/*
 * Reads a response body as text and decodes it into a TimeOffIntegrationStatusResponseListing
 * using the supplied serializer.
 */
package com.daldario.cloud.apis

import com.daldario.cloud.models.TimeOffIntegrationStatusResponseListing
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer

internal suspend fun WorkforceManagementApiImpl.decodeTimeOffRequestsIntegrationStatusResponse(
    response: HttpResponse,
    serializer: KSerializer<TimeOffIntegrationStatusResponseListing>
): TimeOffIntegrationStatusResponseListing {
    val bodyString = response.call.body<String>()
    // An empty or malformed body makes decodeFromString throw instead of returning a value.
    return json.decodeFromString(serializer, bodyString)
}
