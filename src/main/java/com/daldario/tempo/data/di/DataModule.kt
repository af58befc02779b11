/*
 * Kodein module that binds a session store, a provider of the current session, a user registry and
 * a Listenable that drives login and logout. addListener builds a session from the listener and a
 * new IO scope, stores it and then passes it to the bound session callback. clear undoes this in
 * reverse and starts cache clearing for the outgoing user. currentListener always holds the last
 * listener passed in, or null after clear.
 */
package com.daldario.tempo.data.di

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.instance
import org.kodein.di.on
import unnamed.AuthListener
import unnamed.Listenable
import unnamed.LoggedInUserContainer
import unnamed.SessionHandle

val dataModule by DI.Module {
    bindSingleton { SessionStore() }
    // Each call of the bound function reads the singleton store's session at that moment.
    bindProvider<() -> SessionHandle?> { instance<SessionStore>()::session }
    bindSingleton { LoggedInUserRegistry() }
    bindSingleton<Listenable> {
        object : Listenable {

            /**
             * This is launched on both login and logout, so the registry callback is set again
             * each time.
             */
            suspend fun registerLogoutCallback() {
                instance<LoggedInUserRegistry>().setCallback { container ->
                    // runs the cache clearing bound to the given user's container
                    runBlocking { on(container).instance<suspend () -> Unit>()() }
                }
            }

            override fun addListener(listener: AuthListener) {
                // the same user is already logged in
                if (instance<() -> SessionHandle?>()()?.request == listener) return
                currentListener = listener
                val scope = UserCoroutineScope(
                    CoroutineScope(Dispatchers.IO) + CoroutineName("LoggedInUserBackgroundCoroutineScope")
                )
                // Registration runs asynchronously, so it may finish after addListener returns.
                scope.launch { registerLogoutCallback() }
                val userListener = instance<(SessionHandle?) -> Unit>()
                val session = SessionHandle(listener, scope)
                // The session is stored before the callback runs, so the callback reads the new
                // session through the provider.
                instance<SessionStore>().setSession(session)
                userListener(session)
            }

            override fun updateListener(listener: AuthListener) {
                currentListener = listener
                // If there is no session, only currentListener changes.
                instance<() -> SessionHandle?>()()?.request = listener
            }

            override fun clear() {
                // This uses the outgoing session's scope, captured before the store is emptied
                // below.
                instance<() -> SessionHandle?>()()?.scope?.launch { registerLogoutCallback() }
                currentListener = null
                // The outgoing user's caches are cleared, so the next user's data is loaded anew; in the user's
                // background scope, as the callback blocks until calls that hold a cache are done.
                instance<unnamed.LoggedInUserHelper>().current?.let { user ->
                    user.scope.launch { instance<LoggedInUserRegistry>().onLoggedOut(user) }
                }
                instance<(LoggedInUserContainer?) -> Unit>()(null)
                instance<(SessionHandle?) -> Unit>()(null)
                // The store is emptied last, so the provider returns the old session while the
                // steps above run.
                instance<SessionStore>().setSession(null)
            }
        }
    }
}

/**
 * This is top-level, so it is shared by every Listenable instance, and only this file can assign
 * it.
 */
var currentListener: AuthListener? = null
    private set
