package com.daldario.tempo.data.di

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import unnamed.LoggedInUserContainer
import unnamed.SessionHandle

/**
 * Holds the signed-in session. Clearing it cancels the old session's scope and pending work; a
 * session can only be replaced after it was cleared.
 */
class SessionStore {
    private val container = AtomicReference<SessionHandle?>(null)

    val session: SessionHandle? get() = container.get()

    fun setSession(session: SessionHandle?) {
        val current = container.get()
        if (session == null) {
            if (current != null) {
                current.scope.cancel()
                current.response?.cancel()
                current.response = null
            }
        } else if (current != null) {
            throw IllegalStateException("Prior AuthenticatedDataContainer exists, cannot replace directly with another instance")
        }
        container.set(session)
    }
}

/** The background scope of one signed-in session. */
class UserCoroutineScope(scope: CoroutineScope) : CoroutineScope by scope

/**
 * Keeps the callback that clears a logged-in user's caches; [onLoggedOut] runs it for the user's
 * container when that user signs out.
 */
class LoggedInUserRegistry {
    private var callback: ((LoggedInUserContainer) -> Unit)? = null

    fun setCallback(callback: (LoggedInUserContainer) -> Unit) {
        this.callback = callback
    }

    fun onLoggedOut(container: LoggedInUserContainer) {
        callback?.invoke(container)
    }
}
