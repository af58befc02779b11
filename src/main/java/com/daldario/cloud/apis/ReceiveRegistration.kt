package com.daldario.cloud.apis

import com.daldario.cloud.models.Registration
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import unnamed.AbstractJsonCodec
import unnamed.Descriptor

/**
 * Reads the response body as text and decodes a Registration with the given serializer.
 */
suspend fun HttpResponse.receiveRegistration(json: AbstractJsonCodec, serializer: Descriptor<Registration>): Registration = json.decodeFromString(serializer, call.body())
