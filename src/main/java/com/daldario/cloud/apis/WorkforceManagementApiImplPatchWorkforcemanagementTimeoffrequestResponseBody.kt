/*
 * Reads a time-off-request PATCH response as text and decodes it into T_RESULT with the given
 * KSerializer.
 */
package com.daldario.cloud.apis

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer

/**
 * Uses the json instance held by WorkforceManagementApiImpl, so that instance's settings apply to
 * every decode done here.
 */
internal suspend inline fun <reified T_RESULT> WorkforceManagementApiImpl.patchWorkforcemanagementTimeoffrequestResponseBody(
    httpResponse: HttpResponse,
    callback: KSerializer<T_RESULT>
): T_RESULT = json.decodeFromString(
        callback,
        httpResponse.body()
    )
