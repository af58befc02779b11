package com.daldario.tempo.data.di

import kotlinx.serialization.json.Json
import unnamed.TypeToken

/**
 * Third Json key, with the same generic argument as JsonToken2.
 */
class JsonToken3 : TypeToken<Json>()
