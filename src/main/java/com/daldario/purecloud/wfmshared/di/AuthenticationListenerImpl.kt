package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.AuthenticationData
import com.daldario.purecloud.wfmshared.AuthenticationListener
import com.daldario.purecloud.wfmshared.util.cache.ICache
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.r

/**
 * Keeps session state consistent: caches, current authentication, then listeners.
 */
class AuthenticationListenerImpl(singleton: i_2<*>) : AuthenticationListener {

    /**
     * This unchecked cast lets lookups run through the wildcard context.
     */
    private val singleton: i_2<Any> = singleton as i_2<Any>

    /**
     * Every cache in the bound set is emptied, so data from one session is never served to the
     * next.
     */
    fun clearCache() {
        for (cache in singleton.c().b(c_2(r.e(ClearCacheSetTypeRef().superType), Set::class.java), null) as Set<ICache<*, *>>)
            cache.clear()
    }

    override fun loggedIn(authenticationData: AuthenticationData) {
        // Clears caches before swapping authentication, so nothing cached under the old user
        // survives.
        clearCache()
        // CurrentAuthenticationProvider reads this value, so repositories see the new session from
        // here on.
        authentication = authenticationData
        (singleton.c().b(c_2(r.e(LoggedInListenerTypeRef().superType), LoginListener::class.java), null) as LoginListener).invoke(true)
    }

    override fun loggedOut() {
        // Clears caches while the old session is still set, matching loggedIn.
        clearCache()
        // After this, CurrentAuthenticationProvider returns null until the next login.
        authentication = null
        (singleton.c().b(c_2(r.e(LoggedOutListenerTypeRef().superType), LoginListener::class.java), null) as LoginListener).invoke(false)
    }
}
