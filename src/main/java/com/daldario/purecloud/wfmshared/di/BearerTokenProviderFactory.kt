package com.daldario.purecloud.wfmshared.di

import g.a.a.b.c.d_2
import m.b.a.p.i_2

internal object BearerTokenProviderFactory : Function1<i_2<Any>, d_2.c_2> {
    /**
     * Each call returns a new BearerTokenProvider; the argument is unused.
     */
    override operator fun invoke(singleton: i_2<Any>) = BearerTokenProvider()
}
