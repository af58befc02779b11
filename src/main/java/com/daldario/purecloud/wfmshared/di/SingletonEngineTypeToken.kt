package com.daldario.purecloud.wfmshared.di

import io.ktor.client.engine.HttpClientEngine
import unnamed.TypeToken

/**
 * Created only for its superType, the type EngineSingletonBinding binds.
 */
internal class SingletonEngineTypeToken : TypeToken<HttpClientEngine>()
