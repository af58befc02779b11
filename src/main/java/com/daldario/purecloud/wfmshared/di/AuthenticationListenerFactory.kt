/*
 * Creates the listener and hands it the direct DI access, so it can resolve caches and listeners
 * later.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.AuthenticationListener
import org.kodein.di.DirectDIAware

val AuthenticationListenerFactory: (singleton: DirectDIAware) -> AuthenticationListener =
        { singleton ->
            AuthenticationListenerImpl(singleton)
        }
