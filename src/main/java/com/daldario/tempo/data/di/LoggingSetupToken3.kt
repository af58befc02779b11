package com.daldario.tempo.data.di

import unnamed.ConfigResult
import unnamed.TypeToken
import unnamed.Transformer

/**
 * Third key for the same logging Transformer type as LoggingSetupToken.
 */
class LoggingSetupToken3 : TypeToken<Transformer<io.ktor.client.plugins.logging.b.b_2, ConfigResult>>()
