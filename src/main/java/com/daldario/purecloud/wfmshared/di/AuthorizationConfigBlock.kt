package com.daldario.purecloud.wfmshared.di

import g.a.a.b.c.d_2
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.r

internal class AuthorizationConfigBlock(private val provider: i_2<Any>) : (d_2.a) -> Unit {
    override fun invoke(config: d_2.a) {
        config.a = "Authorization"
        // AuthorizationTokenTypeToken and BearerTokenProviderTypeToken both use the type argument
        // d_2.c_2.
        config.b = provider.c().b(c_2(r.e(AuthorizationTokenTypeToken().superType), d_2.c_2::class.java), null)
    }
}
