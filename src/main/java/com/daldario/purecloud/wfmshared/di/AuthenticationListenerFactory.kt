package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.AuthenticationListener
import m.b.a.p.i_2

/**
 * Builds a new listener around the given context; the Singleton binding keeps just one.
 */
val AuthenticationListenerFactory: (singleton: i_2<*>) -> AuthenticationListener =
        { singleton ->
            AuthenticationListenerImpl(singleton)
        }
