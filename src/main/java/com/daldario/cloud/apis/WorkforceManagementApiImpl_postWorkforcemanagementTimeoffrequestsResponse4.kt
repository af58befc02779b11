package com.daldario.cloud.apis

import com.daldario.cloud.models.TimeOffRequestResponse

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

import kotlinx.serialization.KSerializer

// Reads the response body as text and decodes it with the given serializer.
internal suspend fun WorkforceManagementApiImpl.`postWorkforcemanagementTimeoffrequestsResponse4`(response: HttpResponse, serializer: KSerializer<TimeOffRequestResponse>): TimeOffRequestResponse {
    // The body is read as raw text, so this API's json settings, not the client's content
    // negotiation, govern decoding.
    return json.decodeFromString(deserializer = serializer, string = response.body<String>())
}
