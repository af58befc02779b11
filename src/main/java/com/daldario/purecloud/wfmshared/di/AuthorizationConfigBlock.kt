/*
 * Sets up the moko TokenPlugin: the token goes in the Authorization header, and the provider is
 * the TokenPlugin.TokenProvider bound in the DI container, resolved each time this block runs.
 */
package com.daldario.purecloud.wfmshared.di

import dev.icerock.moko.network.plugins.TokenPlugin
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal class AuthorizationConfigBlock(private val provider: NoArgBindingDI<Any>) : (TokenPlugin.Config) -> Unit {
    override fun invoke(config: TokenPlugin.Config) {
        config.tokenHeaderName = "Authorization"
        // AuthorizationTokenTypeToken and BearerTokenProviderTypeToken both use the type argument
        // TokenPlugin.TokenProvider.
        config.tokenProvider = provider.directDI.Instance(generic<TokenPlugin.TokenProvider>(), null)
    }
}
