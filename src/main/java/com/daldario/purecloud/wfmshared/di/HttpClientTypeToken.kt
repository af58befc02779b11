package com.daldario.purecloud.wfmshared.di

import io.ktor.client.HttpClient
import m.b.b.o_2

/**
 * Created only for its superType, which HttpClientSingletonBinding passes to r.e.
 */
internal class HttpClientTypeToken : o_2<HttpClient>()
