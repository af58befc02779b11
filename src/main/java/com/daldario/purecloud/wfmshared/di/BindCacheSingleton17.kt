package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle
import com.daldario.purecloud.wfmshared.util.DateTimeSource
import com.daldario.purecloud.wfmshared.util.cache.Cache
import com.daldario.purecloud.wfmshared.util.cache.ICache
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r

object BindCacheSingleton17 : (i_2<Any>) -> ICache<Any, Map<FeatureToggle, Boolean>> {
    /**
     * Key type is Any, so any object can key this cache; each call builds a new Cache around the
     * scope's DateTimeSource.
     */
    override fun invoke(scope: i_2<Any>): ICache<Any, Map<FeatureToggle, Boolean>> = Cache(scope.c().b(c_2(r.e(object : o_2<DateTimeSource>() {}.superType), DateTimeSource::class.java), null))
}
