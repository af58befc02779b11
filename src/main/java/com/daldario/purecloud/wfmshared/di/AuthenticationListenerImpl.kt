/*
 * Responds to login and logout by emptying every cache in the container's bound cache set. It then
 * updates the shared authentication value that CurrentAuthenticationProvider reads, and finally
 * calls LoginListener with true or false when one is bound.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.AuthenticationData
import com.daldario.purecloud.wfmshared.AuthenticationListener
import com.daldario.purecloud.wfmshared.util.cache.ICache
import org.kodein.di.DirectDIAware
import org.kodein.di.instance
import org.kodein.di.instanceOrNull

class AuthenticationListenerImpl(private val singleton: DirectDIAware) : AuthenticationListener {

    /**
     * Resolves the cache set on every call, so each cache registered in that set is cleared.
     */
    fun clearCache() {
        for (cache in singleton.instance<Set<ICache<*, *>>>())
            cache.clear()
    }

    override fun loggedIn(authenticationData: AuthenticationData) {
        clearCache()
        authentication = authenticationData
        // The login listener is optional: only a container with the presentation bindings has one.
        singleton.instanceOrNull<LoginListener>()?.invoke(true)
    }

    override fun loggedOut() {
        clearCache()
        authentication = null
        singleton.instanceOrNull<LoginListener>()?.invoke(false)
    }
}
