package com.daldario.tempo.data.di

import unnamed.AbstractJsonCodec
import unnamed.TypeToken

/**
 * AbstractJsonCodec key matching JsonToken2's generic argument, as a separate class.
 */
class JsonToken22 : TypeToken<AbstractJsonCodec>()
