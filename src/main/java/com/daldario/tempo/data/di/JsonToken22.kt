package com.daldario.tempo.data.di

import kotlinx.serialization.json.Json
import unnamed.TypeToken

/**
 * Json key matching JsonToken2's generic argument, as a separate class.
 */
class JsonToken22 : TypeToken<Json>()
