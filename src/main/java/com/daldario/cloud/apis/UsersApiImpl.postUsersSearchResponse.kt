package com.daldario.cloud.apis

import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.body
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import unnamed.UserSearchResponse

// Reads the response text and decodes it with the given serializer.
public suspend fun decodeUsersSearchResponse(json: Json, call: HttpClientCall,
        serializer: KSerializer<UserSearchResponse>): UserSearchResponse
        {
    // Decoding follows the passed Json settings, so unknown keys fail unless that instance ignores
    // them.
    return json.decodeFromString(serializer, call.body<String>())
}
