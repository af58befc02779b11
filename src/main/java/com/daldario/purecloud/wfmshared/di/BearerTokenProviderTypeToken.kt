package com.daldario.purecloud.wfmshared.di

import dev.icerock.moko.network.plugins.TokenPlugin
import unnamed.TypeToken

/**
 * It has the same type argument, TokenPlugin.TokenProvider, as AuthorizationTokenTypeToken.
 */
internal class BearerTokenProviderTypeToken : TypeToken<TokenPlugin.TokenProvider>()
