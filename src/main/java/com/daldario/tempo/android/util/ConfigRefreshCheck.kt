package com.daldario.tempo.android.util

import com.daldario.tempo.presentation.features.app.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.AuthListenerHolder

internal class ConfigRefreshCheck(
    private val scope: CoroutineScope,
    private val builder: AndroidRefreshTokenPluginBuilder
) : suspend () -> Boolean {

    /**
     * Runs in scope's context; true only when getState reports success. A refused refresh ends the
     * session on the server's side, which the app hears of as a token revocation.
     */
    override suspend operator fun invoke(): Boolean = withContext(scope.coroutineContext) {
        builder.authHelper.getState()
            .onFailure { AuthListenerHolder.getDi().direct.instance<AppViewModel>().loggedOut() }.isSuccess
    }
}
