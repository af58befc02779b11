package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.YearMonth
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r

object BindCacheProvider8 : (i_2<Any>) -> ICache<YearMonth, List<Shift>> {
    /**
     * Same type as BindCacheProvider6, so this string must differ from "V1Schedule" for the two
     * requests to differ.
     */
    override fun invoke(scope: i_2<Any>): ICache<YearMonth, List<Shift>> = scope.c().b(c_2(r.e(object : o_2<ICache<YearMonth, List<Shift>>>() {}.superType), ICache::class.java), "V2Schedule")
}
