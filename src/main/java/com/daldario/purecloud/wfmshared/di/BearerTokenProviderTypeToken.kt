package com.daldario.purecloud.wfmshared.di

import g.a.a.b.c.d_2
import m.b.b.o_2

/**
 * It has the same type argument, d_2.c_2, as AuthorizationTokenTypeToken.
 */
internal class BearerTokenProviderTypeToken : o_2<d_2.c_2>()
