/*
 * Third class carrying the Logging.Config-to-Unit transformer type.
 */
package com.daldario.tempo.data.di

import io.ktor.client.plugins.logging.Logging
import unnamed.TypeToken
import unnamed.Transformer

class LoggingSetupToken3 : TypeToken<Transformer<Logging.Config, Unit>>()
