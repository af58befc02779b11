/*
 * Produces, from the builder, a singleton binding for a function that supplies a UtilitiesApi. Its
 * type arguments combine UtilitiesApiTypeRef's supertype with Function0, the class behind Kotlin's
 * no-argument function type, and UtilitiesApiCreator creates the instance.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.UtilitiesApi
import m.b.a.p.f_2
import m.b.b.c_2
import m.b.b.r
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

class UtilitiesApiBinding(private val builder: DI.b_2) : () -> f_2<
        *, *,
        () -> com.daldario.cloud.apis.UtilitiesApi
        > {

    override fun invoke(): f_2<
            *, *,
            () -> com.daldario.cloud.apis.UtilitiesApi
            > =
            with(builder) { Singleton(c(), b(), l(), c_2(r.e(UtilitiesApiTypeRef().superType), Function0::class.java), null, true, UtilitiesApiCreator) }
}
