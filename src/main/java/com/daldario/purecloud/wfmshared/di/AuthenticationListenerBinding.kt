/*
 * Turns a DI builder into a function that yields a Kodein singleton binding for
 * AuthenticationListener. The binding reuses the builder's scope, context type and
 * explicit-context flag, and AuthenticationListenerFactory creates its single instance.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.DIBinding
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.AuthenticationListener
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

class AuthenticationListenerBinding(private val builder: DI.Builder) : () -> DIBinding<
        *, *,
        AuthenticationListener
        > {

    override fun invoke(): DIBinding<
            *, *,
            AuthenticationListener
            > =
            with(builder) { Singleton(scope, contextType, explicitContext, generic<AuthenticationListener>(), null, true, AuthenticationListenerFactory) }
}
