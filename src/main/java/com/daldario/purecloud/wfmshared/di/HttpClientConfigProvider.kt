/*
 * Binding creator that wraps its argument in a new HttpClientConfigBlock on each call, used by
 * HttpClientProviderFactory.
 */
package com.daldario.purecloud.wfmshared.di

import io.ktor.client.HttpClientConfig
import m.b.a.p.i_2

internal object HttpClientConfigProvider : Function1<i_2<Any>, HttpClientConfig<*>.() -> Unit> {
    override operator fun invoke(provider: i_2<Any>) = HttpClientConfigBlock(provider)
}
