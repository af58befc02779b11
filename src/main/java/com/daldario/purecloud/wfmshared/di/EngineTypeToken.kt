package com.daldario.purecloud.wfmshared.di

import m.b.b.o_2

/**
 * Created only for its superType, which LoggingConfigBlock passes to r.e.
 */
internal class EngineTypeToken : o_2<b.a.a.a.m.a>()
