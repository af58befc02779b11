/*
 * Decodes a ShiftTradeResponse from the response body, which is read as a String because
 * decodeFromString takes text.
 */
package com.daldario.cloud.apis

import com.daldario.cloud.models.ShiftTradeResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer

internal suspend fun WorkforceManagementApiImpl.decodeShiftTradeResponse(response: HttpResponse, serializer: KSerializer<ShiftTradeResponse>): ShiftTradeResponse =
    json.decodeFromString(serializer, response.call.body())
