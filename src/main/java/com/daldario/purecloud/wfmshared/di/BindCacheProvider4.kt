package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.User
import com.daldario.purecloud.wfmshared.util.cache.ICache
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r

object BindCacheProvider4 : (i_2<Any>) -> ICache<String, User> {
    /**
     * Requests ICache<String, User> by full generic type, the type BindCacheSingleton3 returns.
     */
    override fun invoke(scope: i_2<Any>): ICache<String, User> = scope.c().b(c_2(r.e(object : o_2<ICache<String, User>>() {}.superType), ICache::class.java), null)
}
