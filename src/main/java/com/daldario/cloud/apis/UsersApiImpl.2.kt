/*
 * Calls a users HTTP API through the Ktor client. Each endpoint has two methods. A ...Response
 * method builds and sends the request and returns a ResponseWrapper holding the raw response and a
 * decoding lambda. A plain method calls it, takes body() and rethrows the cause of a
 * ReceivePipelineException. Every request sends Accept: application/json, and response text is
 * parsed with the injected Json instance.
 */
package com.daldario.cloud.apis

import com.daldario.cloud.models.UserSearchRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.ReceivePipelineException
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json
import unnamed.ApiUrlBlock
import unnamed.ResponseWrapper
import unnamed.UrlBuilderAction
import unnamed.User
import unnamed.UserSearchResponse
import unnamed.UsersApi

internal open class UsersApiImpl(
    @JvmField val basePath: String,
    val httpClient: HttpClient,
    val json: Json,
) : UsersApi {
    /**
     * The interface's single-argument form fixes the user id to "me" and passes the list through
     * unchanged.
     */
    open override suspend fun getUser(list: List<String>): User =
        getUser("me", list)

    open suspend fun getUser(userId: String, list: List<String>): User {
        try {
            return getUserResponse(userId, list).body()
        } catch (e: ReceivePipelineException) {
            // unwrap the original failure from the receive pipeline
            throw e.cause
        }
    }

    open suspend fun getUserResponse(userId: String, list: List<String>): ResponseWrapper<User> {
        val response = httpClient.request {
            method = HttpMethod.Get
            // UrlBuilderAction gets this instance, the userId and the list, plus the literal 0
            // exactly as written.
            url(UrlBuilderAction(this@UsersApiImpl, userId, list, 0))
            headers.append("Accept", "application/json")
        }
        val serializer = User.Companion.serializer()
        // Decoding is deferred into the lambda, so the body text is read and parsed with User's
        // serializer only when the wrapper runs it; a JSON shape mismatch fails then, not while
        // sending.
        return ResponseWrapper(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    open override suspend fun postUsersSearch(body: UserSearchRequest?): UserSearchResponse {
        try {
            return postUsersSearchResponse(body).body()
        } catch (e: ReceivePipelineException) {
            // unwrap the original failure from the receive pipeline
            throw e.cause
        }
    }

    open suspend fun postUsersSearchResponse(body: UserSearchRequest?): ResponseWrapper<UserSearchResponse> {
        val response = httpClient.request {
            method = HttpMethod.Post
            url(ApiUrlBlock(2, this@UsersApiImpl))
            // A null body sends no request body at all; otherwise the request is encoded to a JSON
            // string and sent as text with Content-Type application/json.
            body?.let { setBody(TextContent(json.encodeToString(UserSearchRequest.Companion.serializer(), it), ContentType.Application.Json)) }
            headers.append("Accept", "application/json")
        }
        val serializer = UserSearchResponse.serializer()
        return ResponseWrapper(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }
}
