package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.YearMonth
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r

object BindCacheProvider6 : (i_2<Any>) -> ICache<YearMonth, List<Shift>> {
    /**
     * ICache<YearMonth, List<Shift>> is also requested in BindCacheProvider8; only "V1Schedule"
     * versus "V2Schedule" separates the two requests.
     */
    override fun invoke(scope: i_2<Any>): ICache<YearMonth, List<Shift>> = scope.c().b(c_2(r.e(object : o_2<ICache<YearMonth, List<Shift>>>() {}.superType), ICache::class.java), "V1Schedule")
}
