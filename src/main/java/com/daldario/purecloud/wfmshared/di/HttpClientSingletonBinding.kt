/*
 * Builds the Kodein singleton binding for HttpClient from the builder's scope and context
 * settings; HttpClientFactory creates the client, which the binding then reuses for later lookups.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.DIBinding
import org.kodein.type.generic
import io.ktor.client.HttpClient
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

class HttpClientSingletonBinding(private val builder: DI.Builder) : Function0<DIBinding<*, *, HttpClient>> {
    override fun invoke(): DIBinding<*, *, HttpClient> = Singleton(
        builder.scope,
        builder.contextType,
        builder.explicitContext,
        generic<HttpClient>(),
        null,
        true,
        HttpClientFactory)
}
