package com.daldario.purecloud.wfmshared.di

import io.ktor.client.HttpClientConfig
import m.b.b.o_2

/**
 * Created only for its superType, which HttpClientProviderFactory passes to r.e.
 */
internal class HttpClientConfigProviderTypeToken : o_2<HttpClientConfig<*>.() -> Unit>()
