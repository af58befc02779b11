/*
 * Decodes the text body of a time-off-requests response into T_RESULT, using the passed
 * KSerializer and the class's json instance.
 */
package com.daldario.cloud.apis

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer

/**
 * Because the body is read as a String, the whole payload is held in memory before decoding
 * starts.
 */
internal suspend inline fun <reified T_RESULT> WorkforceManagementApiImpl.getWorkforcemanagementTimeoffrequestsResponseBody(
    httpResponse: HttpResponse,
    callback: KSerializer<T_RESULT>
): T_RESULT = json.decodeFromString(
        callback,
        httpResponse.body()
    )
