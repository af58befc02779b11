package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance
import org.kodein.di.on
import unnamed.LoggedInUserContainer
import unnamed.NotificationRegistrar
import unnamed.Transformer

/**
 * Wrapper for deregistration API call
 * checks if a token is available to be deregistered and triggers the removal process in the API
 */
class PushDeregistrationHandler(
        private val presenter: NotificationRegistrar,
        private val callback: Transformer<Boolean,Unit>?
) : Transformer<LoggedInUserContainer, Job?> {
    override fun transform(input: LoggedInUserContainer): Job? {
        var deregistration: Job? = null
        val token = input.userStore.pushToken

        // With no stored push token nothing is launched, null is returned and the callback is
        // never invoked.
        if (token != null) {
            presenter.release()
            // The delegate resolves on first use inside the coroutine, bound to this user
            // container.
            val deregisterAccessor: suspend (String) -> Result<Unit> by presenter.on(input).instance()
            deregistration = input.scope.launch {
                val result = deregisterAccessor(token.value)
                callback?.transform(result.isSuccess)
            }
        }

        return deregistration
    }
}
