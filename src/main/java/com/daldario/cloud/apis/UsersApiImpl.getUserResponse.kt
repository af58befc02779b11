package com.daldario.cloud.apis

import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.body
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import unnamed.User

// Reads the response text and decodes it with the given serializer.
public suspend fun decodeUserResponse(json: Json, call: HttpClientCall, serializer: KSerializer<User>): User {
    // Malformed or mismatched JSON makes decodeFromString throw, and nothing here catches it.
    return json.decodeFromString(serializer, call.body<String>())
}
