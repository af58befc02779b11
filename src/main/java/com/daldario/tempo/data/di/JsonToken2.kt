package com.daldario.tempo.data.di

import unnamed.AbstractJsonCodec
import unnamed.TypeToken

/**
 * Binding key whose AbstractJsonCodec argument stays visible at runtime.
 */
class JsonToken2 : TypeToken<AbstractJsonCodec>()
