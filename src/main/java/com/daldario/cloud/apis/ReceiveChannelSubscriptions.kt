package com.daldario.cloud.apis

import com.daldario.cloud.models.ChannelTopicEntityListing
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import unnamed.AbstractJsonCodec
import unnamed.Descriptor

/**
 * Reads the whole response body as text, then decodes it into a channel topic listing with the
 * given serializer.
 */
suspend fun HttpResponse.receiveChannelSubscriptions(json: AbstractJsonCodec, serializer: Descriptor<ChannelTopicEntityListing>): ChannelTopicEntityListing =
 json.decodeFromString(serializer, call.body())
