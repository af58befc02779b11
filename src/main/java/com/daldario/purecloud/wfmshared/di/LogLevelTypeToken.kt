package com.daldario.purecloud.wfmshared.di

import io.ktor.client.plugins.logging.LogLevel
import unnamed.TypeToken

/**
 * Created only for its superType, the type LoggingConfigBlock looks up.
 */
internal class LogLevelTypeToken : TypeToken<LogLevel>()
