/*
 * Reads the search response body as text and decodes it into SearchShiftTradesResponse; malformed
 * or mismatched JSON throws a SerializationException.
 */
package com.daldario.cloud.apis

import com.daldario.cloud.models.SearchShiftTradesResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer

internal suspend fun WorkforceManagementApiImpl.decodeSearchShiftTradesResponse(response: HttpResponse, serializer: KSerializer<SearchShiftTradesResponse>): SearchShiftTradesResponse =
    json.decodeFromString(serializer, response.call.body())
