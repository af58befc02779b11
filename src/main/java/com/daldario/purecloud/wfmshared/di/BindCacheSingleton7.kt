package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.util.DateTimeSource
import com.daldario.purecloud.wfmshared.util.cache.Cache
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.YearMonth
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r

object BindCacheSingleton7 : (i_2<Any>) -> ICache<YearMonth, List<Shift>> {
    /**
     * Same body and type as BindCacheSingleton5; a new Cache per call, with the DateTimeSource
     * taken from the scope.
     */
    override fun invoke(scope: i_2<Any>): ICache<YearMonth, List<Shift>> = Cache(scope.c().b(c_2(r.e(object : o_2<DateTimeSource>() {}.superType), DateTimeSource::class.java), null))
}
