package com.daldario.purecloud.wfmshared.di

import g.a.a.b.c.d_2
import m.b.b.o_2

/**
 * Created only for its superType, which AuthorizationConfigBlock passes to r.e.
 */
internal class AuthorizationTokenTypeToken : o_2<d_2.c_2>()
