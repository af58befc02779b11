package com.daldario.tempo.data.di

import unnamed.ConfigResult
import unnamed.TypeToken
import unnamed.Transformer

/**
 * Same Transformer type as LoggingSetupToken, kept as its own subclass.
 */
class LoggingSetupToken2 : TypeToken<Transformer<io.ktor.client.plugins.logging.b.b_2, ConfigResult>>()
