/*
 * Reads the body text and decodes it into an EstimateAvailableTimeOffResponse.
 */
package com.daldario.cloud.apis

import unnamed.EstimateAvailableTimeOffResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer

internal suspend fun WorkforceManagementApiImpl.decodeTimeOffRequestsEstimateResponse(
    response: HttpResponse,
    serializer: KSerializer<EstimateAvailableTimeOffResponse>
): EstimateAvailableTimeOffResponse {
    val bodyString = response.call.body<String>()
    // Decoding uses the json instance of WorkforceManagementApiImpl, so its settings apply here.
    return json.decodeFromString(serializer, bodyString)
}
