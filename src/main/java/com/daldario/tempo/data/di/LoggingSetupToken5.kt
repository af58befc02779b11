/*
 * Fifth distinct class with the Logging.Config transformer as TypeToken argument.
 */
package com.daldario.tempo.data.di

import io.ktor.client.plugins.logging.Logging
import unnamed.TypeToken
import unnamed.Transformer

class LoggingSetupToken5 : TypeToken<Transformer<Logging.Config, Unit>>()
