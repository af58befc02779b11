package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.User
import com.daldario.purecloud.wfmshared.util.DateTimeSource
import com.daldario.purecloud.wfmshared.util.cache.Cache
import com.daldario.purecloud.wfmshared.util.cache.ICache
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r

object BindCacheSingleton3 : (i_2<Any>) -> ICache<String, User> {
    /**
     * Each call builds a new Cache; only its DateTimeSource comes from the scope, requested with
     * null.
     */
    override fun invoke(scope: i_2<Any>): ICache<String, User> = Cache(scope.c().b(c_2(r.e(object : o_2<DateTimeSource>() {}.superType), DateTimeSource::class.java), null))
}
