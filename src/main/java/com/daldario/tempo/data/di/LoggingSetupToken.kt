/*
 * Transformer from Ktor Logging.Config to Unit, fixed in the superclass signature.
 */
package com.daldario.tempo.data.di

import io.ktor.client.plugins.logging.Logging
import unnamed.TypeToken
import unnamed.Transformer

class LoggingSetupToken : TypeToken<Transformer<Logging.Config, Unit>>()
