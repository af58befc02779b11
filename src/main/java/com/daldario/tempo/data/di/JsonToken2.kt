package com.daldario.tempo.data.di

import kotlinx.serialization.json.Json
import unnamed.TypeToken

/**
 * Binding key whose Json argument stays visible at runtime.
 */
class JsonToken2 : TypeToken<Json>()
