package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r

object BindCacheProvider14 : (i_2<Any>) -> ICache<Date, Map<String, List<Shift>>> {
    /**
     * The full type ICache<Date, Map<String, List<Shift>>> is captured in the anonymous object,
     * since ICache::class.java keeps no type arguments.
     */
    override fun invoke(scope: i_2<Any>): ICache<Date, Map<String, List<Shift>>>  = scope.c().b(c_2(r.e(object : o_2<ICache<Date, Map<String, List<Shift>>>>() {}.superType), ICache::class.java), null)
}
