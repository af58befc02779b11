/*
 * Fixes TypeToken's argument to Ktor logging's LogLevel, kept past erasure.
 */
package com.daldario.tempo.data.di

import io.ktor.client.plugins.logging.LogLevel
import unnamed.TypeToken

class LogLevelToken : TypeToken<LogLevel>()
