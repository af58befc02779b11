package com.daldario.cloud.apis

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import unnamed.AbstractJsonCodec
import unnamed.Channel
import unnamed.Descriptor

/**
 * Reads the response body as text and decodes one Channel with the given serializer.
 */
internal suspend fun HttpResponse.receiveChannels(json: AbstractJsonCodec, serializer: Descriptor<Channel>): Channel = json.decodeFromString(serializer, call.body())
