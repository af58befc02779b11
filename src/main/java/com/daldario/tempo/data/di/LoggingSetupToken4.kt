/*
 * Fourth class, identical to LoggingSetupToken apart from its name.
 */
package com.daldario.tempo.data.di

import io.ktor.client.plugins.logging.Logging
import unnamed.TypeToken
import unnamed.Transformer

class LoggingSetupToken4 : TypeToken<Transformer<Logging.Config, Unit>>()
