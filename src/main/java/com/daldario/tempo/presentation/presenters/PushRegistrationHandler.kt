package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance
import org.kodein.di.on
import unnamed.LoggedInUserContainer
import unnamed.NotificationRegistrar
import unnamed.PushToken
import unnamed.Transformer

/**
 * Wrapper for the Registration Api call
 * Triggers the API functionality for registering the push token, stores the returned token
 * and reports the outcome to the callback passed in.
 */
class PushRegistrationHandler(
        private val presenter: NotificationRegistrar,
        private val pushToken: String,
        private val callback: Transformer<Boolean,Unit>?
) : Transformer<LoggedInUserContainer, Job> {
    override fun transform(input: LoggedInUserContainer): Job {
        presenter.release()
        // The delegate resolves on first use inside the coroutine, bound to this user container.
        val registerAccessor: suspend (String) -> Result<PushToken> by presenter.on(input).instance()
        return input.scope.launch {
            val result = registerAccessor(pushToken)
            if (result.isSuccess) {
                // Stored only on success; a failed call keeps the token stored before.
                input.userStore.pushToken = result.getOrThrow()
            }
            // Called on success and failure alike; a null callback skips reporting.
            callback?.transform(result.isSuccess)
        }
    }
}
