package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.util.DateTimeSource
import com.daldario.purecloud.wfmshared.util.cache.Cache
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r

object BindCacheSingleton15 : (i_2<Any>) -> ICache<String, Map<Date, Int>> {
    /**
     * Each call makes a new Cache keyed by String holding Map<Date, Int>; the DateTimeSource is
     * requested with null.
     */
    override fun invoke(scope: i_2<Any>): ICache<String, Map<Date, Int>> = Cache(scope.c().b(c_2(r.e(object : o_2<DateTimeSource>() {}.superType), DateTimeSource::class.java), null))
}
