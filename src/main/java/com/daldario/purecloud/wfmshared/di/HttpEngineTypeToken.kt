package com.daldario.purecloud.wfmshared.di

import io.ktor.client.engine.HttpClientEngine
import unnamed.TypeToken

/**
 * Created only for its superType, the type HttpClientFactory looks up.
 */
internal class HttpEngineTypeToken : TypeToken<HttpClientEngine>()
