/*
 * Decodes an HTTP response body into a ChannelTopicEntityListing with the caller's Json instance
 * and serializer.
 */
package com.daldario.cloud.apis

import com.daldario.cloud.models.ChannelTopicEntityListing
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The body is received as a String, then parsed explicitly.
 */
suspend fun HttpResponse.receiveChannelSubscriptions(json: Json, serializer: KSerializer<ChannelTopicEntityListing>): ChannelTopicEntityListing =
 json.decodeFromString(serializer, call.body())
