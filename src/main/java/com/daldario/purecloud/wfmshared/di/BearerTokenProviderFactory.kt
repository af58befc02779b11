/*
 * Binding creator that ignores its DI argument and builds a fresh BearerTokenProvider each time it
 * is invoked.
 */
package com.daldario.purecloud.wfmshared.di

import dev.icerock.moko.network.plugins.TokenPlugin
import org.kodein.di.bindings.NoArgBindingDI

internal object BearerTokenProviderFactory : Function1<NoArgBindingDI<Any>, TokenPlugin.TokenProvider> {
    override operator fun invoke(singleton: NoArgBindingDI<Any>) = BearerTokenProvider()
}
