/*
 * Separate class with the same Logging.Config transformer argument as LoggingSetupToken.
 */
package com.daldario.tempo.data.di

import io.ktor.client.plugins.logging.Logging
import unnamed.TypeToken
import unnamed.Transformer

class LoggingSetupToken2 : TypeToken<Transformer<Logging.Config, Unit>>()
