package com.daldario.tempo.data.di

import unnamed.Logger2
import unnamed.TypeToken

/**
 * Logger2 key; HttpLogger resolves its logger through it on every message.
 */
class KermitLoggerToken : TypeToken<Logger2>()
