package com.daldario.tempo.data.di

import unnamed.AbstractJsonCodec
import unnamed.TypeToken

/**
 * Third AbstractJsonCodec key, with the same generic argument as JsonToken2.
 */
class JsonToken3 : TypeToken<AbstractJsonCodec>()
