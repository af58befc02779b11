/*
 * Turns a waitlist-positions response body into T_RESULT: the body is read as a String, then
 * decoded by the supplied KSerializer.
 */
package com.daldario.cloud.apis

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer

/**
 * The serializer alone decides the shape of the result, and the json configuration on
 * WorkforceManagementApiImpl governs decoding.
 */
internal suspend inline fun <reified T_RESULT> WorkforceManagementApiImpl.getWorkforcemanagementTimeoffrequestWaitlistpositionsResponseBody(
    httpResponse: HttpResponse,
    callback: KSerializer<T_RESULT>
): T_RESULT = json.decodeFromString(
        callback,
        httpResponse.body()
    )
