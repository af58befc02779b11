package com.daldario.tempo.data.di

import co.touchlab.kermit.Logger
import unnamed.TypeToken

/**
 * Kermit Logger key; HttpLogger resolves its logger through it on every message.
 */
class KermitLoggerToken : TypeToken<Logger>()
