package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r

object BindCacheProvider16 : (i_2<Any>) -> ICache<String, Map<Date, Int>> {
    /**
     * Requests ICache<String, Map<Date, Int>>, the type BindCacheSingleton15 builds, with null as
     * the second argument.
     */
    override fun invoke(scope: i_2<Any>): ICache<String, Map<Date, Int>> = scope.c().b(c_2(r.e(object : o_2<ICache<String, Map<Date, Int>>>() {}.superType), ICache::class.java), null)
}
