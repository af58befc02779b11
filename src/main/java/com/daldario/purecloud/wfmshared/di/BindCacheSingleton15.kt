/*
 * Builds a new Cache on each invocation and hands it the DateTimeSource resolved untagged from the
 * scope's container. The result is typed as an ICache from String to Date-to-Int maps.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.util.DateTimeSource
import com.daldario.purecloud.wfmshared.util.cache.Cache
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date

object BindCacheSingleton15 : (NoArgBindingDI<Any>) -> ICache<String, Map<Date, Int>> {
    override fun invoke(scope: NoArgBindingDI<Any>): ICache<String, Map<Date, Int>> = Cache(scope.directDI.Instance(generic<DateTimeSource>(), null))
}
