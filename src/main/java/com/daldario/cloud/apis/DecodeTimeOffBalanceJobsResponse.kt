/*
 * Decodes a ktor response body into a TimeOffBalanceJobResponse, going through a String first.
 */
package com.daldario.cloud.apis

import com.daldario.cloud.models.TimeOffBalanceJobResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer

internal suspend fun WorkforceManagementApiImpl.decodeTimeOffBalanceJobsResponse(
    response: HttpResponse,
    serializer: KSerializer<TimeOffBalanceJobResponse>
): TimeOffBalanceJobResponse {
    // Suspends until the whole body has been read into memory.
    val bodyString = response.call.body<String>()
    return json.decodeFromString(serializer, bodyString)
}
