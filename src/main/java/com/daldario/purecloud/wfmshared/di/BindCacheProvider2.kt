package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import com.daldario.purecloud.wfmshared.util.cache.ICache
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r

/**
 * Names ICache<Any, ManagementUnit> with its full type arguments, since ICache::class.java alone
 * carries none.
 */
object BindCacheProvider2 : (i_2<Any>) -> ICache<Any, ManagementUnit> {
    override fun invoke(scope: i_2<Any>): ICache<Any, ManagementUnit> = scope.c().b(c_2(r.e(object : o_2<ICache<Any, ManagementUnit>>() {}.superType), ICache::class.java), null)
}
