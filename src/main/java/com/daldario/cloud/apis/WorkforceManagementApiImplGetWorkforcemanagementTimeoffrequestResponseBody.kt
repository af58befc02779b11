/*
 * Reads the HTTP response body as text and decodes it into T_RESULT with the given serializer and
 * the class's json instance.
 */
package com.daldario.cloud.apis

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer

/**
 * Suspends while the body is read; malformed or mismatched JSON makes the decode throw instead of
 * returning a value.
 */
internal suspend inline fun <reified T_RESULT> WorkforceManagementApiImpl.getWorkforcemanagementTimeoffrequestResponseBody(
    httpResponse: HttpResponse,
    callback: KSerializer<T_RESULT>
): T_RESULT = json.decodeFromString(
        callback,
        httpResponse.body()
    )
