/*
 * Registers a fixed value of type a, created by calling b_2() once, when invoke runs rather than
 * on retrieval.
 */
package com.daldario.purecloud.wfmshared.di

import b.a.a.a.m.a
import b.a.a.a.m.b_2
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.instance

class DefaultConfigBinding(private val builder: DI.Builder) : Function0<DIBinding<*, *, a>> {
    override fun invoke(): DIBinding<*, *, a> = with(builder) { instance<a>(b_2()) }
}
