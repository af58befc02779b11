/*
 * Holds a scope, a token provider and an AuthHelper. It is itself a CoroutineScope that uses the
 * given scope's context.
 */
package com.daldario.tempo.android.util

import dev.icerock.moko.network.plugins.TokenPlugin
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import unnamed.AuthHelper

class AndroidRefreshTokenPluginBuilder(
    val scope: CoroutineScope,
    val tokens: TokenPlugin.TokenProvider,
    val authHelper: AuthHelper
) : CoroutineScope {

    /**
     * Built at construction and handed this builder together with tokens.
     */
    val config: RefreshTokenPluginConfigurer = RefreshTokenPluginConfigurer(this, tokens)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
