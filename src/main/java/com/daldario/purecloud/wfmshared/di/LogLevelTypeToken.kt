package com.daldario.purecloud.wfmshared.di

import io.ktor.client.features.logging.LogLevel
import m.b.b.o_2

/**
 * Created only for its superType, which LoggingConfigBlock passes to r.e.
 */
internal class LogLevelTypeToken : o_2<LogLevel>()
