/*
 * Reads the response body as a String and decodes it into a Registration with the given Json
 * configuration and serializer.
 */
package com.daldario.cloud.apis

import com.daldario.cloud.models.Registration
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

suspend fun HttpResponse.receiveRegistration(json: Json, serializer: KSerializer<Registration>): Registration = json.decodeFromString(serializer, call.body())
