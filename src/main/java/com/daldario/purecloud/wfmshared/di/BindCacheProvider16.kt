/*
 * Looks up the untagged ICache from String to Date-to-Int maps in the scope's container and
 * returns that bound instance.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date

object BindCacheProvider16 : (NoArgBindingDI<Any>) -> ICache<String, Map<Date, Int>> {
    override fun invoke(scope: NoArgBindingDI<Any>): ICache<String, Map<Date, Int>> = scope.directDI.Instance(generic<ICache<String, Map<Date, Int>>>(), null)
}
