package com.daldario.tempo.data.di

import unnamed.ConfigResult
import unnamed.TypeToken
import unnamed.Transformer

/**
 * Fifth key for the logging Transformer type from LoggingSetupToken.
 */
class LoggingSetupToken5 : TypeToken<Transformer<io.ktor.client.plugins.logging.b.b_2, ConfigResult>>()
