/*
 * Creator used by EngineSingletonBinding; it ignores its argument when producing the engine value.
 */
package com.daldario.purecloud.wfmshared.di

import b.a.a.e.a
import b.a.a.c_2
import m.b.a.p.i_2

internal object DefaultEngineProvider : Function1<i_2<Any>, a> {
    override fun invoke(singleton: i_2<Any>): a {
        return c_2.a().w
    }
}
