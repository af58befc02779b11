package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.AuthenticationListener
import m.b.a.p.f_2
import m.b.b.c_2
import m.b.b.r
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

/**
 * Registers a single AuthenticationListener built by AuthenticationListenerFactory.
 */
class AuthenticationListenerBinding(private val builder: DI.b_2) : () -> f_2<
        *, *,
        AuthenticationListener
        > {

    // The key pairs the type ref with AuthenticationListener as the raw class.
    override fun invoke(): f_2<
            *, *,
            AuthenticationListener
            > =
            with(builder) { Singleton(c(), b(), l(), c_2(r.e(AuthenticationListenerTypeRef().superType), AuthenticationListener::class.java), null, true, AuthenticationListenerFactory) }
}
