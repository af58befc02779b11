/*
 * Turns a failed HTTP exchange into a NetworkException: the status checks compare the response
 * status with fixed codes, while code and messageParams come from an error body read at
 * construction.
 */
package com.daldario.purecloud.wfmshared.data.entities

import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

import com.daldario.cloud.models.ErrorBody
import com.daldario.purecloud.wfmshared.domain.common.NetworkException

import dev.icerock.moko.network.exceptions.ResponseException

/**
 * A null message is passed on as an empty string; errorBody is invoked inside init, so anything it
 * throws escapes the constructor.
 */
class ResponseError constructor(
    request: HttpRequest,
    response: HttpResponse,
    message: String?,
    errorBody: () -> ErrorBody?
) : ResponseException(request, response, message ?: ""),
    NetworkException {

    override val isTooManyRequests: Boolean = (response.status == HttpStatusCode.TooManyRequests)

    override val code: String?

    override val messageParams: Map<String, String>

    init {
        // The error body is read only once and shared by both properties.
        val body = errorBody()
        code = body?.code
        // A null body or null params yields an empty map, while code simply stays null.
        messageParams = body?.messageParams ?: mapOf()
    }

    override fun isBadRequest(): Boolean =
        this.response.status == HttpStatusCode.BadRequest

    override fun isUnauthorized(): Boolean =
        this.response.status == HttpStatusCode.Unauthorized

    override fun isForbidden(): Boolean =
        this.response.status == HttpStatusCode.Forbidden

    override fun isResourceNotFound(): Boolean =
        this.response.status == HttpStatusCode.NotFound
}
