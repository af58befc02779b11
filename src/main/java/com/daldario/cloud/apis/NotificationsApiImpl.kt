/*
 * Implements NotificationsApi over a Ktor HttpClient, with each interface override forwarding to a
 * private pair of methods. The inner method, whose name ends in Response, fills a fresh
 * HttpRequestBuilder with the HTTP method, a URL built from a request object that receives this
 * instance, an optional JSON body and an Accept header, then executes it. For the non-delete calls
 * it returns a ResponseWrapper that holds the response and a decoding lambda using the shared
 * json. The outer method reads body() from that wrapper and unwraps ReceivePipelineException to
 * its cause.
 */
package com.daldario.cloud.apis

import com.daldario.cloud.models.ChannelTopic
import com.daldario.cloud.models.ChannelTopicEntityListing
import com.daldario.cloud.models.Registration

import io.ktor.client.HttpClient
import io.ktor.client.call.ReceivePipelineException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import unnamed.Channel
import unnamed.ChannelRequest
import unnamed.DeviceRegistrationRequest
import unnamed.NotificationsApi
import unnamed.RegistrationRequest
import unnamed.ResponseWrapper
import unnamed.SubscriptionRequest

/**
 * The constructor takes the base path, the client used for every request and the Json instance
 * that encodes request bodies and is handed to each decoding lambda; the request objects receive
 * the whole instance through this@NotificationsApiImpl.
 */
@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantBackticks", "UNUSED_PARAMETER")
class NotificationsApiImpl(@JvmField val basePath: String, private val httpClient: HttpClient,internal val json: Json) : NotificationsApi {

    private suspend fun deleteNotificationsPushRegistrations(id: kotlin.String): Unit {
        try {
            deleteNotificationsPushRegistrationsResponse(id)
        } catch (e: ReceivePipelineException) {
            // Rethrowing the cause lets callers catch the underlying error instead of Ktor's
            // wrapper; any other exception passes through unchanged.
            throw e.cause
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun deleteNotificationsPushRegistrationsResponse(id: kotlin.String): Unit {
        // A new builder is made on each call, so concurrent calls share no request state.
        val localVariableBuilder = HttpRequestBuilder()
        localVariableBuilder.apply {
            method = HttpMethod.Delete
            url(DeviceRegistrationRequest(this@NotificationsApiImpl, id))
            header(HttpHeaders.Accept, "application/json")
        }

        // The response is not read or returned, so this method finishes with Unit as soon as
        // execute completes.
        HttpStatement(localVariableBuilder, httpClient).execute()

    }

    private suspend fun postNotificationsChannelSubscriptions(id: kotlin.String, channelTopic: kotlin.collections.ArrayList<ChannelTopic>?, patch: kotlin.Boolean?): ChannelTopicEntityListing {
        try {
            val localVariableResponse = postNotificationsChannelSubscriptionsResponse(id = id, channelTopic = channelTopic, patch = patch)
            // The wrapper's body() yields the ChannelTopicEntityListing, so receive errors surface
            // here, inside the try.
            return localVariableResponse.body()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun postNotificationsChannelSubscriptionsResponse(id: kotlin.String, channelTopic: kotlin.collections.ArrayList<ChannelTopic>?, patch: kotlin.Boolean?): ResponseWrapper<ChannelTopicEntityListing> {
        val localVariableBuilder = HttpRequestBuilder()
        localVariableBuilder.apply {
            method = HttpMethod.Post
            // The id and the nullable patch flag go only into the URL object, not the body.
            url(SubscriptionRequest(this@NotificationsApiImpl, id, patch, 0))
            // The body is set only when channelTopic is non-null, so a null list sends the POST
            // with no body, while an empty ArrayList is still encoded and sends the JSON text
            // "[]".
            channelTopic?.let { setBody(TextContent(json.encodeToString(ListSerializer(ChannelTopic.serializer()), channelTopic), ContentType.Application.Json)) }
            header(HttpHeaders.Accept, "application/json")
        }

        val localVariableResponse = HttpStatement(localVariableBuilder, httpClient).execute()
        // The lambda decodes with the shared json and the listing's generated serializer.
        return ResponseWrapper(
                localVariableResponse
        ) { it.receiveChannelSubscriptions(json, ChannelTopicEntityListing.Companion.serializer()) }
    }

    private suspend fun postNotificationsChannels(createIfMissing: kotlin.String?): Channel {
        try {
            val localVariableResponse = postNotificationsChannelsResponse(createIfMissing = createIfMissing)
            return localVariableResponse.body()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun postNotificationsChannelsResponse(createIfMissing: kotlin.String?): ResponseWrapper<Channel> {
        val localVariableBuilder = HttpRequestBuilder()
        localVariableBuilder.apply {
            method = HttpMethod.Post
            // No body is ever set for this POST, and createIfMissing, even when null, goes only
            // into ChannelRequest.
            url(ChannelRequest(this@NotificationsApiImpl, createIfMissing))
            header(HttpHeaders.Accept, "application/json")
        }

        val localVariableResponse = HttpStatement(localVariableBuilder, httpClient).execute()
        return ResponseWrapper(
                localVariableResponse
        ) { it.receiveChannels(json, Channel.Companion.serializer()) }
    }

    private suspend fun postNotificationsPushRegistrations(registration: Registration?): Registration {
        try {
            val localVariableResponse = postNotificationsPushRegistrationsResponse(registration = registration)
            return localVariableResponse.body()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun postNotificationsPushRegistrationsResponse(registration: Registration?): ResponseWrapper<Registration> {
        val localVariableBuilder = HttpRequestBuilder()
        localVariableBuilder.apply {
            method = HttpMethod.Post
            url(RegistrationRequest(0, this@NotificationsApiImpl))
            // As with the subscriptions call, a null registration sends no body, while a non-null
            // one is encoded with its own serializer as application/json.
            registration?.let { setBody(TextContent(json.encodeToString(Registration.serializer(), registration), ContentType.Application.Json)) }
            header(HttpHeaders.Accept, "application/json")
        }

        val localVariableResponse = HttpStatement(localVariableBuilder, httpClient).execute()
        // The decoding lambda uses the same Registration serializer that encoded the request body.
        return ResponseWrapper(
                localVariableResponse
        ) { it.receiveRegistration(json, Registration.serializer()) }
    }

    /**
     * The interface members only forward to the private methods. They pass each argument by
     * name and unchanged, including nulls.
     */
    override suspend fun deletePushRegistration(id: kotlin.String): Unit {
      return deleteNotificationsPushRegistrations(id = id)
    }

    override suspend fun postChannel(createIfMissing: kotlin.String?): Channel {
      return postNotificationsChannels(createIfMissing = createIfMissing)
    }

    override suspend fun postChannelSubscriptions(id: kotlin.String, channelTopic: kotlin.collections.ArrayList<ChannelTopic>?, patch: kotlin.Boolean?): ChannelTopicEntityListing {
      return postNotificationsChannelSubscriptions(id = id, channelTopic = channelTopic, patch = patch)
    }

    override suspend fun postPushRegistration(registration: Registration?): Registration {
      return postNotificationsPushRegistrations(registration = registration)
    }

}
