package com.daldario.tempo.data.di

import unnamed.ConfigResult
import unnamed.TypeToken
import unnamed.Transformer

/**
 * Fourth key for the logging Transformer type shared with LoggingSetupToken.
 */
class LoggingSetupToken4 : TypeToken<Transformer<io.ktor.client.plugins.logging.b.b_2, ConfigResult>>()
