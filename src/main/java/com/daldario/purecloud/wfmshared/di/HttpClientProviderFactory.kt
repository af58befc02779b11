/*
 * Builds a Kodein provider binding for the HttpClientConfig receiver lambda, keyed by
 * HttpClientConfigProviderTypeToken's superType and created by HttpClientConfigProvider, so each
 * lookup gets a fresh HttpClientConfigBlock.
 */
package com.daldario.purecloud.wfmshared.di

import io.ktor.client.HttpClientConfig
import m.b.a.p.f_2
import m.b.b.c_2
import m.b.b.r
import org.kodein.di.DI
import org.kodein.di.bindings.Provider

class HttpClientProviderFactory(private val builder: DI.b_2) : Function0<f_2<*, *, HttpClientConfig<*>.() -> Unit>> {
    override fun invoke(): f_2<*, *, HttpClientConfig<*>.() -> Unit> = Provider(
        builder.b(),
        c_2<HttpClientConfig<*>.() -> Unit>(r.e(HttpClientConfigProviderTypeToken().superType), Function1::class.java),
        HttpClientConfigProvider)
}
