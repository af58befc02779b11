package com.daldario.purecloud.wfmshared

import com.daldario.purecloud.wfmshared.di.AuthenticationListenerFactory
import com.daldario.purecloud.wfmshared.di.dataModule
import com.daldario.purecloud.wfmshared.di.infrastructureModule
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton

/**
 * The shared container the platform container extends.
 */
val baseKodein: DI = DI {
    import(infrastructureModule())
    import(dataModule())
    bind<AuthenticationListener>() with singleton { AuthenticationListenerFactory(this) }
}

/**
 * The container shared code resolves from; the platform replaces it with its own extension of
 * [baseKodein].
 */
@get:JvmName("currentKodein")
var kodein: DI = baseKodein

fun getKodein(): DI = kodein

/**
 * Starts a session against the API at [apiBaseUri]: caches are emptied and listeners told.
 */
fun initializeApi(apiBaseUri: String, accessToken: String, userAgent: String) {
    kodein.direct.instance<AuthenticationListener>()
        .loggedIn(AuthenticationData(apiBaseUri, accessToken, userAgent))
}

/**
 * Ends the session: caches are emptied, the authentication dropped and listeners told.
 */
fun resetApi() {
    kodein.direct.instance<AuthenticationListener>().loggedOut()
}
