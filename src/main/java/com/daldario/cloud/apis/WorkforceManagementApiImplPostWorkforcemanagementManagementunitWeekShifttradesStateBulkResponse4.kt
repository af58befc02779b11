/*
 * Suspends while reading the bulk state update response body as text, then decodes it with the
 * supplied serializer and the API's json settings.
 */
package com.daldario.cloud.apis

import com.daldario.cloud.models.BulkUpdateShiftTradeStateResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer

internal suspend fun WorkforceManagementApiImpl.decodeBulkUpdateShiftTradeStateResponse(response: HttpResponse, serializer: KSerializer<BulkUpdateShiftTradeStateResponse>): BulkUpdateShiftTradeStateResponse =
    json.decodeFromString(serializer, response.call.body())
