package com.daldario.purecloud.wfmshared.di

import dev.icerock.moko.network.plugins.TokenPlugin
import unnamed.TypeToken

/**
 * Created only for its superType, the type AuthorizationConfigBlock looks up.
 */
internal class AuthorizationTokenTypeToken : TypeToken<TokenPlugin.TokenProvider>()
