/*
 * Builds the Kodein singleton binding for the HTTP engine: it passes three builder values, keys
 * the binding by SingletonEngineTypeToken's superType and creates the value through
 * DefaultEngineProvider.
 */
package com.daldario.purecloud.wfmshared.di

import b.a.a.e.a
import m.b.a.p.f_2
import m.b.b.c_2
import m.b.b.r
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

class EngineSingletonBinding(private val builder: DI.b_2) : Function0<f_2<*, *, a>> {
    override fun invoke(): f_2<*, *, a> = Singleton(
        builder.c(),
        builder.b(),
        builder.l(),
        c_2(r.e(SingletonEngineTypeToken().superType), a::class.java),
        null,
        true,
        DefaultEngineProvider)
}
