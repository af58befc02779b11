package com.daldario.purecloud.wfmshared.di

import b.a.a.e.a
import m.b.b.o_2

/**
 * Created only for its superType, which EngineSingletonBinding passes to r.e.
 */
internal class SingletonEngineTypeToken : o_2<a>()
