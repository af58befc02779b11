/*
 * Converts a shift-trade PATCH response body into T_RESULT by reading it as text and decoding it
 * with the supplied serializer.
 */
package com.daldario.cloud.apis

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer

/**
 * Input that does not match the serializer's shape is not partially returned; the decode throws to
 * the caller.
 */
internal suspend inline fun <reified T_RESULT> WorkforceManagementApiImpl.patchWorkforcemanagementManagementunitWeekShifttradeResponseBody(
    httpResponse: HttpResponse,
    callback: KSerializer<T_RESULT>
): T_RESULT = json.decodeFromString(
        callback,
        httpResponse.body()
    )
