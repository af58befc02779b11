package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig

internal object HttpClientFactory : Function1<NoArgBindingDI<Any>, HttpClient> {
    /**
     * The engine and the config block are both looked up only when this factory runs, each through
     * singleton.directDI.
     */
    override operator fun invoke(singleton: NoArgBindingDI<Any>): HttpClient =
        HttpClient(
            singleton.directDI.Instance(generic<HttpClientEngine>(), null),
            singleton.directDI.Instance(
                generic<HttpClientConfig<*>.() -> Unit>(),
                null
            )
        )
}
