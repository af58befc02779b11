/*
 * Applies the HTTP client setup: it installs five plugins in turn, each with its own config block,
 * and hands the same provider to the validator, logging and authorization blocks for their
 * lookups.
 */
package com.daldario.purecloud.wfmshared.di

import b.a.a.a.l.b_2
import com.daldario.purecloud.wfmshared.data.utils.DynamicUserAgent
import g.a.a.b.c.a
import g.a.a.b.c.d_2
import io.ktor.client.HttpClientConfig
import io.ktor.client.features.logging.Logging
import m.b.a.p.i_2

internal class HttpClientConfigBlock(private val provider: i_2<Any>) :
    (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(a.c, ValidatorConfigBlock(provider))
        config.install(DynamicUserAgent.Feature, DynamicUserAgentConfigBlock)
        config.install(Logging.f, LoggingConfigBlock(provider))
        config.install(d_2.d, AuthorizationConfigBlock(provider))
        config.install(b_2.e_3, KotlinxSerializerConfigBlock)
        config.g = false
    }
}
