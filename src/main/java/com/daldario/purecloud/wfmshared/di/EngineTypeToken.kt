package com.daldario.purecloud.wfmshared.di

import io.ktor.client.plugins.logging.Logger
import unnamed.TypeToken

/**
 * Created only for its superType, the type LoggingConfigBlock looks up.
 */
internal class EngineTypeToken : TypeToken<Logger>()
