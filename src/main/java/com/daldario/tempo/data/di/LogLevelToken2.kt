/*
 * Separate class with the same LogLevel argument as LogLevelToken.
 */
package com.daldario.tempo.data.di

import io.ktor.client.plugins.logging.LogLevel
import unnamed.TypeToken

class LogLevelToken2 : TypeToken<LogLevel>()
