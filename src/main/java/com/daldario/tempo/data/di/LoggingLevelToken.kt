/*
 * Fixes TypeToken's argument to the domain LoggingLevel, readable at runtime.
 */
package com.daldario.tempo.data.di

import com.daldario.tempo.domain.entities.LoggingLevel
import unnamed.TypeToken

class LoggingLevelToken : TypeToken<LoggingLevel>()
