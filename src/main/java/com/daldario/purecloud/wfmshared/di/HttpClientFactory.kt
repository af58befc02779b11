package com.daldario.purecloud.wfmshared.di

import b.a.a.e.a
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.r

internal object HttpClientFactory : Function1<i_2<Any>, HttpClient> {
    /**
     * The engine and the config block are both looked up only when this factory runs, each through
     * singleton.c().
     */
    override operator fun invoke(singleton: i_2<Any>): HttpClient =
        HttpClient(
            singleton.c().b(c_2(r.e(HttpEngineTypeToken().superType), a::class.java), null),
            singleton.c().b(
                c_2<HttpClientConfig<*>.() -> Unit>(r.e(EngineConfigTypeToken().superType), Function1::class.java),
                null
            )
        )
}
