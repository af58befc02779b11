package com.daldario.tempo.android.util

import dev.icerock.moko.network.plugins.c
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import unnamed.AuthHelper
import unnamed.UtilProvider

class AndroidRefreshTokenPluginBuilder(
    val scope: CoroutineScope,
    val tokens: c.c_2,
    val authHelper: AuthHelper
) : UtilProvider, CoroutineScope {

    override val config: RefreshTokenPluginConfigurer = RefreshTokenPluginConfigurer(this, scope)

    /**
     * Work launched in this builder uses scope's context, so cancelling scope cancels it too.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
