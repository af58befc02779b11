package com.daldario.cloud.apis

import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.body
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

// Reads the response text and decodes it with the given serializer.
public suspend fun decodeFeaturetogglesResponse(json: Json, call: HttpClientCall,
        serializer: KSerializer<FeatureToggles>):
        FeatureToggles {
    // The body is read as one String, so the whole response is held in memory before decoding.
    return json.decodeFromString(serializer, call.body<String>())
}
