/*
 * Fetches the untagged ICache keyed by Date, whose values map strings to shift lists, from the
 * scope's container instead of building one here.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date

object BindCacheProvider14 : (NoArgBindingDI<Any>) -> ICache<Date, Map<String, List<Shift>>> {
    override fun invoke(scope: NoArgBindingDI<Any>): ICache<Date, Map<String, List<Shift>>>  = scope.directDI.Instance(generic<ICache<Date, Map<String, List<Shift>>>>(), null)
}
