/*
 * Reacts to session changes by handing the logged-in user, or null, to a transformer and a
 * callback, both resolved from DI. A null session clears both at once. Otherwise a coroutine on
 * the app scope invalidates the cache, wraps the returned user with the session and a new
 * background scope, and reports either the container or the failure. A shared generation counter,
 * bumped under a lock on every call, lets only the newest request publish, so a slow older fetch
 * cannot overwrite a later change.
 */
package com.daldario.tempo.domain.di

import com.daldario.tempo.domain.entities.CacheAction
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.kodein.di.DirectDI
import org.kodein.di.instance
import unnamed.AppCoroutineScope
import unnamed.AppDispatchers
import unnamed.SessionCallback as Callback
import unnamed.LoggedInUser
import unnamed.LoggedInUserContainer
import unnamed.LoggedInUserCoroutineScope
import unnamed.SessionHandle
import unnamed.SessionObserver

class DomainModuleObserver(private val di: DirectDI) :
    SessionObserver {

    // Shared by every observer: the app makes a new one for each session change.
    private companion object {
        val lock = Any()
        var generation = 0L
    }

    override fun onUserChanged(session: SessionHandle?) {

        val callback: Callback = di.instance()
        val transformer: (LoggedInUserContainer?) -> Unit = di.instance()
        // Claims a number for this call; any later call, even with a null session, makes this
        // request stale.
        val requestGeneration = synchronized(lock) { ++generation }

        if (session == null) {
            transformer(null)
            callback.onResult(null, null)
        } else {
            val scope: AppCoroutineScope = di.instance()
            scope.launch {
                val actionHandler: suspend (CacheAction) -> Result<LoggedInUser> = di.instance()
                actionHandler(CacheAction.INVALIDATE_CACHE)
                    .mapCatching {
                        // mapCatching turns an exception thrown while building the container into
                        // a failure, so it also reaches onFailure.
                        LoggedInUserContainer(
                            session,
                            it,
                            LoggedInUserCoroutineScope(
                                // user-level background scope, not cancelled here
                                CoroutineScope(AppDispatchers.background) + CoroutineName("LoggedInUserBackgroundCoroutineScope")
                            )
                        )
                    }.onSuccess {
                        synchronized(lock) {
                            // Checking and delivering under one lock stops a newer call from
                            // bumping the counter in between. For example, if requests 1 and 2
                            // overlap, only request 2 delivers.
                            if (generation == requestGeneration) {
                                transformer(it)
                                callback.onResult(it, null)
                            }
                        }
                    }.onFailure {
                        synchronized(lock) {
                            if (generation == requestGeneration) {
                                transformer(null)
                                callback.onResult(null, it)
                            }
                        }
                    }
            }
        }
    }
}
