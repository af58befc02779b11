package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle
import com.daldario.purecloud.wfmshared.util.cache.ICache
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r

object BindCacheProvider18 : (i_2<Any>) -> ICache<Any, Map<FeatureToggle, Boolean>> {
    /**
     * Requests ICache<Any, Map<FeatureToggle, Boolean>>, the type BindCacheSingleton17 builds;
     * null is passed, not a string.
     */
    override fun invoke(scope: i_2<Any>): ICache<Any, Map<FeatureToggle, Boolean>> = scope.c().b(c_2(r.e(object : o_2<ICache<Any, Map<FeatureToggle, Boolean>>>() {}.superType), ICache::class.java), null)
}
