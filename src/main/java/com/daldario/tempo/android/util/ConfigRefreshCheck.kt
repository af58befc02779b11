package com.daldario.tempo.android.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ConfigRefreshCheck(
    private val scope: CoroutineScope,
    private val builder: AndroidRefreshTokenPluginBuilder
) : suspend () -> Boolean {

    /**
     * Runs in scope's context; true only when getState reports success.
     */
    override suspend operator fun invoke(): Boolean = withContext(scope.coroutineContext) {
        builder.authHelper.getState().isSuccess
    }
}
