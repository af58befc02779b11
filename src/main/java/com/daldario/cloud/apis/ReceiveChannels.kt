/*
 * Reads the response body as a String and decodes it into a Channel with the supplied Json and
 * serializer.
 */
package com.daldario.cloud.apis

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import unnamed.Channel

internal suspend fun HttpResponse.receiveChannels(json: Json, serializer: KSerializer<Channel>): Channel = json.decodeFromString(serializer, call.body())
