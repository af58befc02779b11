/*
 * Reads a response body as text and decodes it into MatchShiftTradeResponse with the given
 * serializer and the API's shared json instance.
 */
package com.daldario.cloud.apis

import com.daldario.cloud.models.MatchShiftTradeResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer

internal suspend fun WorkforceManagementApiImpl.decodeMatchShiftTradeResponse(response: HttpResponse, serializer: KSerializer<MatchShiftTradeResponse>): MatchShiftTradeResponse =
    json.decodeFromString(serializer, response.call.body())
